// Stand-in for Minecraft's TextComponentTranslation: translated through the loaded lang file.
package net.minecraft.util.text;

import standin.Loader;

public class TextComponentTranslation implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150260_c() {
		return String.format(Loader.LANG.getOrDefault(key, key), args);
	}
}
