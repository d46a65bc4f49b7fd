@ParametersAreNonnullByDefault
package com.e1c.chassis.app.management.config;

import com.e1c.annotations.ParametersAreNonnullByDefault;
