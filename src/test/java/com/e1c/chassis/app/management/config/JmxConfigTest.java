/*
 * Checks that a JMX config rejects equal registry and server ports and accepts distinct ones, and
 * pins the exact text of two messages, so any change to their wording fails here.
 */
package com.e1c.chassis.app.management.config;

import static com.e1c.chassis.app.management.config.IMessagesList.Messages;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Tests the port check and the messages.
 */
class JmxConfigTest {

	@Test
	void portsMustDiffer() {
		JmxConfig config = new JmxConfig();
		config.setRegistryPort(9999);
		config.setServerPort(9999);
		assertEquals(Messages.sameJmxPorts(9999), config.validateNetworkPorts().getMessage());
		// Changing only the server port from 9999 to 9998 turns the error into ok.
		config.setServerPort(9998);
		assertTrue(config.validateNetworkPorts().isOk());
	}

	@Test
	void messagesComeFromDefaultStrings() {
		assertEquals("RMI Registry (registry-port) and RMI Server (server-port) ports must not have same value 9999.",
				Messages.sameJmxPorts(9999));
		// The backslashes only escape the quotes in Java, so the message itself reads
		// "password-sha256" in plain quotes.
		assertEquals("Property \"password-sha256\" must be 64 hex digits.", Messages.invalidPasswordHash());
	}
}
