// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.settings;

// A key binding; whether its key is held is a plain flag the launcher or a test sets with setPressed.
// Each time the key goes down it also counts a press, which func_151468_f takes back one at a time.
public class KeyBinding {
	private final String keyDescription;
	private final String keyCategory;
	private final int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
		this.keyCode = keyCode;
		this.keyCategory = category;
	}

	// isKeyDown
	public boolean func_151470_d() {
		return pressed;
	}

	public void setPressed(boolean pressed) {
		if (pressed && !this.pressed) {
			pressTime++;
		}
		this.pressed = pressed;
	}

	// isPressed: true once for each press not yet taken
	public boolean func_151468_f() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}

	// getKeyDescription
	public String func_151464_g() {
		return keyDescription;
	}

	// getKeyCategory
	public String func_151466_e() {
		return keyCategory;
	}

	// getKeyCode
	public int func_151463_i() {
		return keyCode;
	}

	@Override
	public String toString() {
		return keyDescription + " (key " + keyCode + ", " + keyCategory + ")";
	}
}
