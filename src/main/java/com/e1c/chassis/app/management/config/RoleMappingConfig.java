package com.e1c.chassis.app.management.config;

import java.util.Objects;

/**
 * Maps a role of the JMX endpoint, which must be unique within the security settings.
 */
public class RoleMappingConfig {

	private String role;

	public String getRole() {
		return this.role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (!(o instanceof RoleMappingConfig)) {
			return false;
		}

		RoleMappingConfig that = (RoleMappingConfig) o;
		return Objects.equals(this.role, that.role);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.role);
	}
}
