// Stand-in for Forge's Config annotation.
package net.minecraftforge.common.config;

import java.lang.annotation.*;

/**
 * Lacks the real type() element and range annotations.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
	String modid();

	String name() default "";

	String category() default "general";

	enum Type { INSTANCE }

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface Name {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface Comment {
		String[] value();
	}
}
