// Stand-in for com.lagoru.jnirealm.HidingUtils (the app's native jnirealm library, not available here).
// The native library reveals strings the app hides; this stand-in decodes nothing and returns the
// hidden text unchanged, so its callers get a stable value that is not the hidden one.
package com.lagoru.jnirealm;

public class HidingUtils {
    public String unhide(String hidden) {
        return hidden;
    }
}
