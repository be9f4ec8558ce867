// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String domain, String path) {
		this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(java.util.Locale.ROOT);
		// The path keeps its case here, while Minecraft lowercases it as well as the namespace.
		this.field_110625_b = path;
	}

	public ResourceLocation(String location) {
		this(domainOf(location), pathOf(location));
	}

	/**
	 * tryCreate: the location the text names ("namespace:path", or a path in "minecraft"), or null when
	 * the namespace holds other than a-z 0-9 _ - . or the path other than those and /.
	 */
	public static ResourceLocation func_208304_a(String location) {
		if (location == null) return null;
		String domain = domainOf(location);
		String path = pathOf(location);
		if (!validChars(domain, false) || !validChars(path, true)) return null;
		return new ResourceLocation(domain, path);
	}

	private static boolean validChars(String text, boolean slash) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			boolean ok = c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || slash && c == '/';
			if (!ok) return false;
		}
		return true;
	}

	/** The path, the part after the colon. */
	public String func_110623_a() {
		return field_110625_b;
	}

	/** The namespace (mod id), the part before the colon. */
	public String func_110624_b() {
		return field_110626_a;
	}

	private static String domainOf(String location) {
		int i = location.indexOf(':');
		return i >= 0 ? location.substring(0, i) : "minecraft";
	}

	private static String pathOf(String location) {
		int i = location.indexOf(':');
		return i >= 0 ? location.substring(i + 1) : location;
	}

	@Override
	public String toString() {
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
	}

	@Override
	public int hashCode() {
		return 31 * field_110626_a.hashCode() + field_110625_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = field_110626_a.compareTo(o.field_110626_a);
		return c != 0 ? c : field_110625_b.compareTo(o.field_110625_b);
	}
}
