// Stand-in for Forge's IConfigElement.
package net.minecraftforge.fml.client.config;

import java.util.List;

/**
 * Real interface has many more.
 */
public interface IConfigElement {
	List<IConfigElement> getChildElements();

	String getName();

	boolean isList();

	Object get();

	Object[] getList();

	void set(Object value);

	void set(Object[] values);
}
