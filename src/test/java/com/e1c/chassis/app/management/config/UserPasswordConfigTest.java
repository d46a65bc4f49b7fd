/*
 * Checks the rules on a user's plain password and hash: at least one and at most one must be set,
 * the hash must be 64 hex digits in either case, and the password counts as plain only when no
 * hash is set, with blank strings treated as unset.
 */
package com.e1c.chassis.app.management.config;

import static com.e1c.chassis.app.management.config.IMessagesList.Messages;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tests the password rules.
 */
class UserPasswordConfigTest {

	/**
	 * Sixteen hex digits repeated four times, 64 in all, using every digit and each letter from a
	 * to f.
	 */
	private static final String HASH = "0123456789abcdef".repeat(4);

	@Test
	void exactlyOnePasswordIsSet() {
		assertEquals(Messages.noPasswords(), new UserPasswordConfig(" ", null).validatePasswordIsSet().getMessage());
		assertTrue(new UserPasswordConfig(null, HASH).validatePasswordIsSet().isOk());
		assertEquals(Messages.bothPasswords(), new UserPasswordConfig("secret", HASH).validateOnlyOnePassword().getMessage());
		assertTrue(new UserPasswordConfig("secret", "").validateOnlyOnePassword().isOk());
	}

	@Test
	void hashIs64HexDigits() {
		// Uppercase passes; dropping the first digit leaves 63 and fails; replacing each f with g
		// keeps 64 characters but adds non-hex ones.
		assertTrue(new UserPasswordConfig(null, HASH.toUpperCase()).validatePasswordHash().isOk());
		assertEquals(Messages.invalidPasswordHash(),
				new UserPasswordConfig(null, HASH.substring(1)).validatePasswordHash().getMessage());
		assertFalse(new UserPasswordConfig(null, HASH.replace('f', 'g')).validatePasswordHash().isOk());
	}

	@Test
	void plainPasswordOnlyWhenAlone() {
		assertTrue(new UserPasswordConfig("secret", " ").isPlainPassword());
		assertFalse(new UserPasswordConfig("secret", HASH).isPlainPassword());
		assertFalse(new UserPasswordConfig(null, null).isPlainPassword());
	}
}
