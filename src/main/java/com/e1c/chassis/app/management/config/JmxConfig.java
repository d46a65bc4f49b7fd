/*
 * Holds the JMX endpoint settings as a mutable bean: the enable flag, host, RMI registry and
 * server ports, TLS context name and a nested JmxSecurityConfig. Its one cross-field rule, in
 * validateNetworkPorts, rejects a registry port equal to the server port and reports it through
 * the shared localized Messages. equals and hashCode cover every field, so two configs match only
 * when their nested security settings match too.
 */
package com.e1c.chassis.app.management.config;

import static com.e1c.chassis.app.management.config.IMessagesList.Messages;

import com.e1c.annotations.Nonnull;
import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;

import java.util.Objects;

public class JmxConfig {

	private boolean enabled;
	private String host;
	/**
	 * Boxed Integer, so the port stays null until setRegistryPort is called.
	 */
	private Integer registryPort;
	private Integer serverPort;
	private String tlsContext;
	private JmxSecurityConfig security;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	@Nonnull
	public Integer getRegistryPort() {
		return registryPort;
	}

	public void setRegistryPort(Integer registryPort) {
		this.registryPort = registryPort;
	}

	@Nonnull
	public Integer getServerPort() {
		return serverPort;
	}

	public void setServerPort(Integer serverPort) {
		this.serverPort = serverPort;
	}

	public String getTlsContext() {
		return tlsContext;
	}

	public void setTlsContext(String tlsContext) {
		this.tlsContext = tlsContext;
	}

	public JmxSecurityConfig getSecurity() {
		return security;
	}

	public void setSecurity(JmxSecurityConfig security) {
		this.security = security;
	}

	@Validate
	public ValidationResult validateNetworkPorts() {
		// Objects.equals is also true when both ports are null, so two unset ports fail this check
		// as well. With both ports at 1099, the error reads "...must not have same value 1099."
		if (Objects.equals(this.registryPort, this.serverPort)) {
			return ValidationResult.error(Messages.sameJmxPorts(this.registryPort));
		}
		return ValidationResult.ok();
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (!(o instanceof JmxConfig)) {
			return false;
		}

		JmxConfig jmxConfig = (JmxConfig) o;
		// The security field is compared through JmxSecurityConfig.equals, credentials included.
		return this.enabled == jmxConfig.enabled
				&& Objects.equals(this.host, jmxConfig.host)
				&& Objects.equals(this.registryPort, jmxConfig.registryPort)
				&& Objects.equals(this.serverPort, jmxConfig.serverPort)
				&& Objects.equals(this.tlsContext, jmxConfig.tlsContext)
				&& Objects.equals(this.security, jmxConfig.security);
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so configs that are equal always hash alike.
		return Objects.hash(this.enabled, this.host, this.registryPort, this.serverPort, this.tlsContext, this.security);
	}
}
