// Stand-in for Forge's Property: one setting's value, or list of values.
package net.minecraftforge.common.config;

public class Property {
	private final String name;
	final String comment;
	private final boolean list;
	private String[] values;

	Property(String name, String[] values, boolean list, String comment) {
		this.name = name;
		this.values = values;
		this.list = list;
		this.comment = comment;
	}

	public String getName() {
		return name;
	}

	public boolean isList() {
		return list;
	}

	public String getString() {
		return values[0];
	}

	/**
	 * A value that is not a number throws NumberFormatException here, while Forge's Property falls
	 * back to its default.
	 */
	public int getInt() {
		return Integer.parseInt(values[0]);
	}

	public String[] getStringList() {
		return values;
	}

	public void set(String value) {
		values = new String[] {value};
	}

	public void set(String[] values) {
		this.values = values;
	}
}
