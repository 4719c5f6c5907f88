// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	final Map<String, Object> data = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file))
		{
			config.data.putAll(new Yaml().load(in));
		}
		catch (Exception ex)
		{
			// As on a server, a missing, empty or unreadable file gives an empty configuration.
		}
		return config;
	}

	/**
	 * Every element becomes a string through String.valueOf, where Bukkit keeps only strings and
	 * primitive wrappers.
	 */
	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		if (data.get(path) instanceof List)
			for (Object o : (List<?>) data.get(path))
				list.add(String.valueOf(o));
		return list;
	}

	public void set(String path, Object value) { data.put(path, value); }

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file))
		{
			new Yaml(options).dump(data, out);
		}
	}
}
