/*
 * Describes JMX access control: either an authentication domain or a map from username to
 * UserPasswordConfig, plus a list of role mappings. Three @Validate methods enforce separate
 * rules. Role values must be unique across the mappings, the domain and the credentials must not
 * both be set, and credential keys are limited to ADMIN_USER and OPERATOR_USER. Each rule returns
 * the first error it finds as a localized message, or ok.
 */
package com.e1c.chassis.app.management.config;

import static com.e1c.chassis.app.management.config.IMessagesList.Messages;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;
import com.e1c.chassis.config.schema.ValidationUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class JmxSecurityConfig {

	/**
	 * Together with OPERATOR_USER, these are the only usernames that validateUserNames accepts as
	 * credential keys.
	 */
	public static final String ADMIN_USER = "admin";
	public static final String OPERATOR_USER = "operator";

	private boolean enabled;
	private String authenticationDomain;
	private Map<String, UserPasswordConfig> credentials;
	private List<RoleMappingConfig> roleMappingConfigs;

	public boolean isEnabled() {
		return enabled;
	}

	public String getAuthenticationDomain() {
		return authenticationDomain;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setAuthenticationDomain(String authenticationDomain) {
		this.authenticationDomain = authenticationDomain;
	}

	@Nonnull
	public List<RoleMappingConfig> getRoleMappingConfigs() {
		return roleMappingConfigs;
	}

	@Nullable
	public RoleMappingConfig getRoleMappingConfig(String role) {
		// Scans the list in order and returns the first mapping whose getRole() equals the
		// argument, or null if none match. validateUniqueRoles is what keeps a valid config to one
		// match per role.
		for (RoleMappingConfig roleMappingConfig : this.roleMappingConfigs) {
			if (roleMappingConfig.getRole().equals(role))
				return roleMappingConfig;
		}
		return null;
	}

	@Nonnull
	public Map<String, UserPasswordConfig> getCredentials() {
		return credentials;
	}

	@Validate
	public ValidationResult validateUniqueRoles() {
		return ValidationUtils.validateUniqueFieldValueInCollection(roleMappingConfigs,
				"roleMappingConfigs", "role");
	}

	@Validate
	public ValidationResult validateCredentialsOrDomain() {

		// A blank domain such as "   " counts as unset, so it may sit alongside credentials.
		boolean domainIsSet = this.authenticationDomain != null && !this.authenticationDomain.isBlank();
		// An empty map counts as unset. This method forbids only having both set; a config with
		// neither set passes here.
		boolean credentialsAreSet = this.credentials != null && this.credentials.size() > 0;

		if (domainIsSet && credentialsAreSet) {
			return ValidationResult.error(Messages.credentialsAndDomain());
		}

		return ValidationResult.ok();
	}

	@Validate
	public ValidationResult validateUserNames() {
		// No credentials are configured when an authentication domain is used
		if (this.credentials == null) {
			return ValidationResult.ok();
		}
		// Keys are compared case-sensitively, so "Admin" is rejected. The first bad key returns an
		// error at once, and an empty map passes.
		for (String u : this.credentials.keySet()) {
			if (!u.equals(ADMIN_USER) && !u.equals(OPERATOR_USER)) {
				return ValidationResult.error(Messages.invalidUsername());
			}
		}
		return ValidationResult.ok();
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (!(o instanceof JmxSecurityConfig)) {
			return false;
		}

		JmxSecurityConfig that = (JmxSecurityConfig) o;
		// The credentials maps are compared through UserPasswordConfig.equals, so the stored
		// passwords and hashes take part in equality.
		return this.enabled == that.enabled
				&& Objects.equals(this.authenticationDomain, that.authenticationDomain)
				&& Objects.equals(this.credentials, that.credentials)
				&& Objects.equals(this.roleMappingConfigs, that.roleMappingConfigs);

	}

	@Override
	public int hashCode() {
		return Objects.hash(this.enabled, this.authenticationDomain, this.credentials, this.roleMappingConfigs);
	}
}
