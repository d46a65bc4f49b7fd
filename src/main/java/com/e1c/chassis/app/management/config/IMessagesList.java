/*
 * Supplies the localized validation error texts for the JMX configuration classes. The shared
 * Messages instance is built by LocalizableFactory from this interface, and each method returns
 * the text of its @DefaultString template, with any arguments filled in.
 */
package com.e1c.chassis.app.management.config;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {

	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	/**
	 * The {0,number,0} pattern prints the port with no grouping separators, so 9010 appears as
	 * "9010" rather than "9,010".
	 */
	@DefaultString("RMI Registry (registry-port) and RMI Server (server-port) ports must not have same value {0,number,0}.")
	String sameJmxPorts(Integer registryPort);

	@DefaultString("Only one of the \"password\" and \"password-sha256\" properties may be set.")
	String bothPasswords();

	@DefaultString("One of \"password\" or \"password-sha256\" properties must be set.")
	String noPasswords();

	@DefaultString("Only one of the \"authentication-domain\" and \"credentials\" properties may be set.")
	String credentialsAndDomain();

	@DefaultString("Property \"password-sha256\" must be 64 hex digits.")
	String invalidPasswordHash();

	@DefaultString("JMX username must be one of \"admin\" and \"operator\".")
	String invalidUsername();
}
