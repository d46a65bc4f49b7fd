/*
 * Holds one user's password, given either as plain text or as a SHA-256 hex digest. The three
 * @Validate methods together require exactly one of the two to be non-blank, and a given digest to
 * be well formed. All checks go through isNullOrBlank, so a blank string counts as absent.
 * isPlainPassword reports which form is in use.
 */
package com.e1c.chassis.app.management.config;

import static com.e1c.chassis.app.management.config.IMessagesList.Messages;

import com.e1c.annotations.Nullable;
import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;

import java.util.Objects;
import java.util.regex.Pattern;

public class UserPasswordConfig {

	/**
	 * \p{XDigit} accepts 0-9, a-f and A-F, and matches() must cover the whole string. So exactly
	 * 64 hex characters pass, while 63, 65, or any space or other non-hex character fails.
	 */
	private static final Pattern SHA256_PATTERN = Pattern.compile("\\p{XDigit}{64}");

	private String password;
	private String passwordSha256;

	public UserPasswordConfig() {

	}

	public UserPasswordConfig(@Nullable String password, @Nullable String passwordSha256) {
		this.password = password;
		this.passwordSha256 = passwordSha256;
	}


	@Nullable
	public String getPassword() {
		return this.password;
	}

	@Nullable
	public String getPasswordSha256() {
		return this.passwordSha256;
	}

	public void setPassword(@Nullable String password) {
		this.password = password;
	}

	public void setPasswordSha256(@Nullable String passwordSha256) {
		this.passwordSha256 = passwordSha256;
	}

	public boolean isPlainPassword() {
		// For example, password "secret" with a null hash gives true. A hash alone gives false,
		// and so do both fields blank.
		return !isNullOrBlank(this.password) && isNullOrBlank(this.passwordSha256);
	}

	@Validate
	public ValidationResult validateOnlyOnePassword() {

		if (!isNullOrBlank(this.password) && !isNullOrBlank(this.passwordSha256)) {
			return ValidationResult.error(Messages.bothPasswords());
		}

		return ValidationResult.ok();
	}

	@Validate
	public ValidationResult validatePasswordIsSet() {

		if (isNullOrBlank(this.password) && isNullOrBlank(this.passwordSha256)) {
			return ValidationResult.error(Messages.noPasswords());
		}

		return ValidationResult.ok();
	}

	@Validate
	public ValidationResult validatePasswordHash() {

		// A blank hash is skipped here because validatePasswordIsSet and validateOnlyOnePassword
		// already handle absent values.
		if (!isNullOrBlank(this.passwordSha256)
				&& !SHA256_PATTERN.matcher(this.passwordSha256).matches()) {

			return ValidationResult.error(Messages.invalidPasswordHash());
		}

		return ValidationResult.ok();
	}

	/**
	 * A whitespace-only value such as "  " counts as blank, as does null.
	 */
	private static boolean isNullOrBlank(String value) {
		return value == null || value.isBlank();
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (!(o instanceof UserPasswordConfig)) {
			return false;
		}

		UserPasswordConfig that = (UserPasswordConfig) o;
		return Objects.equals(this.password, that.password)
				&& Objects.equals(this.passwordSha256, that.passwordSha256);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.password, this.passwordSha256);
	}
}
