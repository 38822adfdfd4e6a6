// Stand-in for PlaceholderAPI: registered hooks fill %identifier_params% in a text.
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	private static final Map<String, PlaceholderHook> placeholders = new HashMap<>();
	private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");

	public static Map<String, PlaceholderHook> getPlaceholders() {
		return placeholders;
	}

	public static boolean registerPlaceholderHook(String identifier, PlaceholderHook hook) {
		return placeholders.putIfAbsent(identifier.toLowerCase(), hook) == null;
	}

	// An unknown placeholder, or one its hook answers null for, is left as it is
	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer out = new StringBuffer();
		while (matcher.find()) {
			PlaceholderHook hook = placeholders.get(matcher.group(1).toLowerCase());
			String value = hook == null ? null : hook.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		matcher.appendTail(out);
		return out.toString();
	}
}
