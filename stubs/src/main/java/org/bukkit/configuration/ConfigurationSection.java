// Stand-in for Bukkit's ConfigurationSection: dotted paths over nested sections, falling back to the defaults.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<>();
	protected ConfigurationSection defaults;
	protected FileConfiguration root;

	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot >= 0) {
			Object section = get(path.substring(0, dot));
			return section instanceof ConfigurationSection ? ((ConfigurationSection) section).get(path.substring(dot + 1)) : null;
		}
		Object value = map.get(path);
		if (value == null && defaults != null) return defaults.get(path);
		if (value instanceof ConfigurationSection && defaults != null) {
			((ConfigurationSection) value).defaults = defaults.getConfigurationSection(path);
		}
		return value;
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			// A null value stays in place as a key here, so getKeys still lists it, whereas Bukkit
			// removes the key.
			map.put(path, value);
			return;
		}
		Object section = map.get(path.substring(0, dot));
		if (!(section instanceof ConfigurationSection)) section = createSection(path.substring(0, dot));
		((ConfigurationSection) section).set(path.substring(dot + 1), value);
	}

	public ConfigurationSection createSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		section.root = root;
		set(path, section);
		return section;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		if (!(value instanceof ConfigurationSection)) return null;
		// A section only the defaults hold comes back new and empty, as in Bukkit
		return ((ConfigurationSection) value).root == root ? (ConfigurationSection) value : createSection(path);
	}

	public Set<String> getKeys(boolean deep) {
		// deep is ignored, so only this section's own keys come back, whereas Bukkit with deep
		// true also lists nested paths such as a.b.
		Set<String> keys = new LinkedHashSet<>(map.keySet());
		if (defaults != null && root.options().copyDefaults()) keys.addAll(defaults.getKeys(deep));
		return keys;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object o : (List<?>) value) list.add(String.valueOf(o));
		}
		return list;
	}

	// Plain maps for YAML: nested sections become maps, with the defaults under them when asked
	protected Map<String, Object> toMap(boolean withDefaults) {
		Map<String, Object> out = new LinkedHashMap<>();
		if (withDefaults && defaults != null) out.putAll(defaults.toMap(false));
		for (Map.Entry<String, Object> e : map.entrySet()) {
			Object value = e.getValue();
			if (value instanceof ConfigurationSection) {
				ConfigurationSection section = (ConfigurationSection) value;
				if (withDefaults && defaults != null) section.defaults = defaults.getConfigurationSection(e.getKey());
				value = section.toMap(withDefaults);
			}
			out.put(e.getKey(), value);
		}
		return out;
	}

	@SuppressWarnings("unchecked")
	protected void fromMap(Map<?, ?> values) {
		for (Map.Entry<?, ?> e : values.entrySet()) {
			if (e.getValue() instanceof Map) createSection(e.getKey().toString()).fromMap((Map<?, ?>) e.getValue());
			else map.put(e.getKey().toString(), e.getValue());
		}
	}
}
