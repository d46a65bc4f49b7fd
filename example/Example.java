import com.e1c.chassis.app.management.config.JmxConfig;
import com.e1c.chassis.app.management.config.UserPasswordConfig;
import com.e1c.chassis.config.schema.Validate;
import com.e1c.chassis.config.schema.ValidationResult;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Binds two configs as a caller of the module does, runs their checks and prints each result.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		JmxConfig jmx = new JmxConfig();
		bind(jmx, "registryPort", 9999);
		bind(jmx, "serverPort", 9999);
		UserPasswordConfig user = new UserPasswordConfig(null, "not-a-digest");

		for (Object config : new Object[] { jmx, user }) {
			for (Method method : config.getClass().getMethods()) {
				if (method.isAnnotationPresent(Validate.class)) {
					ValidationResult result = (ValidationResult) method.invoke(config);
					System.out.println(method.getName() + ": " + (result.isOk() ? "ok" : result.getMessage()));
				}
			}
		}
	}

	/**
	 * Sets a private field, as the binder of a configuration file does; the module is open.
	 */
	private static void bind(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}
}
