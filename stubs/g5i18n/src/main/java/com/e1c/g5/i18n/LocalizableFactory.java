// Stand-in for outside code.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

/**
 * Makes the instances of Localizable interfaces.
 */
public final class LocalizableFactory {

	private LocalizableFactory() {
	}

	/**
	 * Returns an instance whose every method formats its DefaultString with the call's arguments.
	 * The proxy is defined by the interface's own class loader, so the interface may be
	 * package-private.
	 */
	public static <T> T create(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> MessageFormat.format(method.getAnnotation(DefaultString.class).value(), args)));
	}
}
