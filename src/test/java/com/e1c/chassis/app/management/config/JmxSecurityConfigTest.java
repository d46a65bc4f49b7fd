/*
 * Builds security configs through the security helper, which fills credentials and role mappings
 * by reflection, then checks that credentials and an authentication domain exclude each other,
 * that the user names admin and operator pass while root fails, that roles must be unique, how a
 * role is looked up, and that JmxConfig equality and hash codes follow the nested security
 * settings.
 */
package com.e1c.chassis.app.management.config;

import static com.e1c.chassis.app.management.config.IMessagesList.Messages;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Tests the security checks, the role lookup and the equality of configs.
 */
class JmxSecurityConfigTest {

	/**
	 * One admin with a plain password, shared by the tests; Map.of makes it unmodifiable and
	 * rejects null keys or values.
	 */
	private static final Map<String, UserPasswordConfig> ADMIN = Map.of("admin", new UserPasswordConfig("secret", null));

	@Test
	void credentialsOrDomain() throws Exception {
		JmxSecurityConfig security = security(ADMIN);
		assertTrue(security.validateCredentialsOrDomain().isOk());
		// Adding a domain to a config that already has credentials turns the ok result into the
		// credentialsAndDomain error.
		security.setAuthenticationDomain("ldap");
		assertEquals(Messages.credentialsAndDomain(), security.validateCredentialsOrDomain().getMessage());
	}

	@Test
	void onlyAdminAndOperator() throws Exception {
		// These users carry no passwords at all and still pass, while a map holding only root
		// fails with invalidUsername.
		Map<String, UserPasswordConfig> users = Map.of("admin", new UserPasswordConfig(), "operator", new UserPasswordConfig());
		assertTrue(security(users).validateUserNames().isOk());
		assertEquals(Messages.invalidUsername(),
				security(Map.of("root", new UserPasswordConfig())).validateUserNames().getMessage());
	}

	@Test
	void rolesAreUnique() throws Exception {
		assertTrue(security(ADMIN, "admins", "operators").validateUniqueRoles().isOk());
		// The expected text has the layout that
		// ValidationUtils.validateUniqueFieldValueInCollection builds from the collection name,
		// the field name role and the first repeated value.
		assertEquals("Elements of \"roleMappingConfigs\" must not share the \"role\" value admins.",
				security(ADMIN, "admins", "admins").validateUniqueRoles().getMessage());
	}

	@Test
	void roleLookup() throws Exception {
		JmxSecurityConfig security = security(ADMIN, "admins", "operators");
		assertEquals("operators", security.getRoleMappingConfig("operators").getRole());
		// A role with no mapping gives null rather than an exception.
		assertNull(security.getRoleMappingConfig("guests"));
	}

	@Test
	void equalityCoversEverySetting() throws Exception {
		JmxConfig config = jmx(ADMIN, "admins");
		assertEquals(config, jmx(ADMIN, "admins"));
		assertEquals(config.hashCode(), jmx(ADMIN, "admins").hashCode());
		// Changing either the admin password or the role makes the configs unequal, so equality
		// reaches into the credentials and the role mappings.
		assertNotEquals(config, jmx(Map.of("admin", new UserPasswordConfig("changed", null)), "admins"));
		assertNotEquals(config, jmx(ADMIN, "operators"));
	}

	/**
	 * Puts one security config with a single role into a new JmxConfig and sets nothing else, so
	 * the configs built here differ only in their security settings.
	 */
	private static JmxConfig jmx(Map<String, UserPasswordConfig> credentials, String role) throws Exception {
		JmxConfig config = new JmxConfig();
		config.setSecurity(security(credentials, role));
		return config;
	}

	/**
	 * Binds the fields that have no setters, as the caller of the module does.
	 */
	private static JmxSecurityConfig security(Map<String, UserPasswordConfig> credentials, String... roles)
			throws Exception {
		JmxSecurityConfig security = new JmxSecurityConfig();
		// One mapping per role in argument order, so a repeated role gives two equal mappings;
		// with no roles the list is empty, not null.
		List<RoleMappingConfig> mappings = new ArrayList<>();
		for (String role : roles) {
			RoleMappingConfig mapping = new RoleMappingConfig();
			mapping.setRole(role);
			mappings.add(mapping);
		}
		set(security, "credentials", credentials);
		set(security, "roleMappingConfigs", mappings);
		return security;
	}

	/**
	 * Looks the field up on the runtime class alone, so an inherited field is not found and
	 * NoSuchFieldException fails the test.
	 */
	private static void set(Object target, String name, Object value) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
