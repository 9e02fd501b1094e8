// Stand-in for Forge's ConfigElement: a config screen entry for a setting, or for a @Config class's category.
package net.minecraftforge.common.config;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
	private final Property prop;
	private final List<IConfigElement> children;

	public ConfigElement(Property prop) {
		this.prop = prop;
		this.children = null;
	}

	/**
	 * Category elements here hold only children; real ones also report a name.
	 */
	private ConfigElement(List<IConfigElement> children) {
		this.prop = null;
		this.children = children;
	}

	public static IConfigElement from(Class<?> configClass) {
		Config config = configClass.getAnnotation(Config.class);
		return new ConfigElement(ConfigManager.getConfiguration(config.modid(), config.name()).props.entrySet().stream()
			.filter(e -> e.getKey().startsWith(config.category() + ".")).map(e -> new ConfigElement(e.getValue())).collect(Collectors.toList()));
	}

	@Override
	public List<IConfigElement> getChildElements() {
		return children;
	}

	@Override
	public String getName() {
		return prop.getName();
	}

	@Override
	public boolean isList() {
		return prop.isList();
	}

	@Override
	public Object get() {
		return prop.getString();
	}

	@Override
	public Object[] getList() {
		return prop.getStringList();
	}

	@Override
	public void set(Object value) {
		// Sets text here; real set() parses by property type.
		prop.set(String.valueOf(value));
	}

	@Override
	public void set(Object[] values) {
		prop.set(Arrays.stream(values).map(String::valueOf).toArray(String[]::new));
	}
}
