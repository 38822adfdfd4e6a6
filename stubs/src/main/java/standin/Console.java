// The stand-in server's console: starts the server with the named stand-ins and plug-ins, then plays the server's and the players' part, a line at a time.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.gmail.jyckosianjaya.angelcards.AngelCards;
import com.gmail.jyckosianjaya.angelcards.data.Cards;
import com.jyckos.donatecraft.main.DonateCraft;
import com.jyckos.donatecraft.objects.ACWallet;
import com.jyckos.donatecraft.objects.Cash;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.BlockData;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.VillagerAcquireTradeEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	public final Server server;
	private final PluginManager plugins;
	private final StringBuilder recent = new StringBuilder();
	private final List<PlaceholderExpansion> expansions = new ArrayList<>();

	public Console(File folder, String... args) {
		server = new Server(folder, line -> {
			System.out.println(line);
			recent.append(line).append('\n');
		});
		plugins = server.getPluginManager();
		PlaceholderAPI.getPlaceholders().clear();
		for (String arg : args) {
			try {
				load(arg);
			} catch (Exception e) {
				server.print("console> Could not load " + arg + ": " + e);
			}
		}
		// Plug-ins are enabled in the order getPlugins gives, with none of the sorting by declared
		// dependencies that Bukkit does when loading.
		for (Plugin plugin : plugins.getPlugins()) plugins.enablePlugin(plugin);
		for (PlaceholderExpansion expansion : expansions) {
			String registered = expansion.register() ? "Registered" : "Could not register";
			server.print("console> [PlaceholderAPI] " + registered + " expansion " + expansion.getIdentifier());
		}
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console(new File("."), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) console.run(line);
		console.close();
	}

	// Runs the lines and gives what was printed since the last call
	public String play(String... lines) {
		for (String line : lines) run(line);
		String out = recent.toString();
		recent.setLength(0);
		return out;
	}

	public void close() {
		List<Plugin> all = new ArrayList<>();
		Collections.addAll(all, plugins.getPlugins());
		Collections.reverse(all);
		for (Plugin plugin : all) plugins.disablePlugin(plugin);
	}

	private void load(String arg) throws Exception {
		Class<?> standIn = null;
		switch (arg) {
		case "Vault":
		case "HolographicDisplays":
		case "WorldGuard":
			standIn = StandInPlugin.class;
			break;
		case "AngelCards":
			standIn = AngelCards.class;
			break;
		case "DonateCraft":
			standIn = DonateCraft.class;
			break;
		}
		if (standIn != null) {
			create(new PluginDescriptionFile(arg, "1.0", standIn.getName()), standIn, null);
			return;
		}
		File file = new File(arg).getAbsoluteFile();
		URLClassLoader loader = new ChildFirstLoader(file.toURI().toURL());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) { // a PlaceholderAPI expansion, registered after the plug-ins are enabled
			for (String name : classNames(file)) {
				Class<?> type = loader.loadClass(name);
				if (PlaceholderExpansion.class.isAssignableFrom(type)) expansions.add((PlaceholderExpansion) type.getDeclaredConstructor().newInstance());
			}
			return;
		}
		try (InputStream in = yml.openStream()) {
			PluginDescriptionFile description = new PluginDescriptionFile(in);
			create(description, loader.loadClass(description.getMain()), loader);
		}
	}

	private static List<String> classNames(File file) throws IOException {
		List<String> names = new ArrayList<>();
		if (file.isDirectory()) {
			try (Stream<Path> paths = Files.walk(file.toPath())) {
				paths.forEach(path -> names.add(file.toPath().relativize(path).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile jar = new JarFile(file)) {
				jar.stream().forEach(entry -> names.add(entry.getName()));
			}
		}
		names.removeIf(name -> !name.endsWith(".class"));
		names.replaceAll(name -> name.substring(0, name.length() - 6).replace('/', '.'));
		return names;
	}

	private void create(PluginDescriptionFile description, Class<?> main, URLClassLoader loader) throws Exception {
		JavaPlugin.loadingDescription = description;
		JavaPlugin.loadingClassLoader = loader;
		plugins.addPlugin((JavaPlugin) main.getDeclaredConstructor().newInstance());
	}

	public void run(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "":
				break;
			case "join":
				join(w[1]);
				break;
			case "quit":
				Player leaving = player(w[1]);
				plugins.callEvent(new PlayerQuitEvent(leaving));
				server.online.remove(leaving);
				// The leave line is fixed here, unlike Bukkit, where the quit message is carried
				// by PlayerQuitEvent and listeners may change it.
				server.print(leaving.getName() + " left the game");
				break;
			case "op":
				player(w[1]).op = true;
				break;
			case "perm":
				player(w[1]).permissions.add(w[2]);
				break;
			case "chat":
				chat(player(w[1]), line.trim().split(" +", 3)[2]);
				break;
			case "tick":
				for (int i = Integer.parseInt(w[1]); i > 0; i--) server.tick();
				break;
			case "time":
				server.world.setTime(Long.parseLong(w[1]));
				break;
			case "block":
				block(w, 1).setBlockData(new BlockData(Material.valueOf(w[4]), w.length > 5 ? Byte.parseByte(w[5]) : 0));
				break;
			case "tp":
				player(w[1]).teleport(new Location(server.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				break;
			case "wake":
				Player sleeper = player(w[1]);
				if (!sleeper.isSleeping()) break;
				Block bed = sleeper.bed;
				sleeper.bed = null;
				server.print("wake " + sleeper.getName());
				plugins.callEvent(new PlayerBedLeaveEvent(sleeper, bed));
				break;
			case "break":
				Block broken = block(w, 2);
				BlockBreakEvent breaking = new BlockBreakEvent(broken, player(w[1]));
				plugins.callEvent(breaking);
				if (breaking.isCancelled()) break;
				for (ItemStack drop : broken.getDrops()) server.world.dropItemNaturally(broken.getLocation(), drop);
				broken.setType(Material.AIR);
				break;
			case "grow":
				Block crop = block(w, 1);
				BlockState grown = crop.getState();
				grown.setRawData((byte) (grown.getRawData() + 1));
				BlockGrowEvent growing = new BlockGrowEvent(crop, grown);
				plugins.callEvent(growing);
				if (!growing.isCancelled()) grown.update();
				break;
			case "region":
				RegionManager regions = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(server.world));
				regions.addRegion(new ProtectedCuboidRegion(w[1], vector(w, 2), vector(w, 5)));
				break;
			case "papi":
				server.print(PlaceholderAPI.setPlaceholders(player(w[1]), line.trim().split(" +", 3)[2]));
				break;
			case "cards":
				((AngelCards) plugins.getPlugin("AngelCards")).getCardStorage().cards.put(player(w[1]).getUniqueId(), new Cards(Integer.parseInt(w[2])));
				break;
			case "cash":
				((DonateCraft) plugins.getPlugin("DonateCraft")).getCashBank().cash.put(player(w[1]).getUniqueId(), new Cash(Integer.parseInt(w[2])));
				break;
			case "accash":
				((DonateCraft) plugins.getPlugin("DonateCraft")).getACCashBank().wallets.put(player(w[1]).getUniqueId(), new ACWallet(Integer.parseInt(w[2])));
				break;
			case "spawn":
				Entity spawned = server.world.spawnEntity(server.world.getSpawnLocation(), EntityType.valueOf(w[1]));
				if (w.length > 2) ((Villager) spawned).setCareer(Villager.Career.valueOf(w[2]));
				break;
			case "hit":
				hit(entity(w[1]), entity(w[2]), w.length > 3);
				break;
			case "kill":
				LivingEntity victim = (LivingEntity) entity(w[2]);
				// The damage event set as the cause is never passed to listeners here, unlike a
				// killing blow on a Bukkit server, which fires it first.
				victim.setLastDamageCause(new EntityDamageByEntityEvent(entity(w[1]), victim, victim.getHealth()));
				victim.setHealth(0);
				break;
			case "hold":
				ItemStack item = new ItemStack(Material.valueOf(w[2]));
				if (w.length > 4) item.addUnsafeEnchantment(Enchantment.getByName(w[3]), Integer.parseInt(w[4]));
				player(w[1]).setItemInHand(item);
				break;
			case "eat":
				PlayerItemConsumeEvent eat = new PlayerItemConsumeEvent(player(w[1]), new ItemStack(Material.valueOf(w[2])));
				plugins.callEvent(eat);
				if (!eat.isCancelled()) server.print("eat " + w[1] + "> " + w[2]);
				break;
			case "trade":
				Villager villager = (Villager) entity(w[1]);
				VillagerAcquireTradeEvent trade = new VillagerAcquireTradeEvent(villager, new MerchantRecipe(new ItemStack(Material.valueOf(w[2])), 1));
				plugins.callEvent(trade);
				if (!trade.isCancelled()) server.print("trade " + villager + "> " + w[2]);
				break;
			case "balance":
				StandInEconomy economy = (StandInEconomy) server.getServicesManager().load(Economy.class);
				if (w.length > 2) economy.balances.put(w[1], Double.parseDouble(w[2]));
				server.print("balance " + w[1] + "> " + economy.balances.getOrDefault(w[1], 0.0));
				break;
			default:
				if (!line.trim().startsWith("/")) throw new IllegalArgumentException("unknown line");
				server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
			}
		} catch (RuntimeException e) {
			server.print("error> " + line + ": " + e);
		}
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private Block block(String[] w, int from) {
		return server.world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	private static Vector vector(String[] w, int from) {
		return new Vector(Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]), Double.parseDouble(w[from + 2]));
	}

	// A player name, or the id of a spawned entity
	private Entity entity(String token) {
		if (!token.matches("\\d+")) return player(token);
		for (Entity entity : server.world.entities) {
			if (entity.getEntityId() == Integer.parseInt(token)) return entity;
		}
		throw new IllegalArgumentException("no entity #" + token);
	}

	private void hit(Entity attacker, Entity victim, boolean arrow) {
		if (victim.isInvulnerable()) return;
		Entity damager = arrow ? new Arrow((LivingEntity) attacker) : attacker;
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim, 1);
		plugins.callEvent(event);
		if (event.isCancelled()) return;
		victim.setLastDamageCause(event);
		LivingEntity living = (LivingEntity) victim;
		living.setHealth(living.getHealth() - event.getDamage());
	}

	private void join(String name) {
		Player player = server.players.get(name.toLowerCase());
		if (player == null) {
			player = new CraftPlayer(name, server.world.getSpawnLocation());
			server.players.put(name.toLowerCase(), player);
		} else {
			player.playedBefore = true;
		}
		server.online.add(player);
		// The join line is printed before PlayerJoinEvent and in a fixed form, unlike Bukkit,
		// where listeners can change or clear the join message through the event.
		server.print(name + " joined the game");
		plugins.callEvent(new PlayerJoinEvent(player));
	}

	private void chat(Player player, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			plugins.callEvent(event);
			if (!event.isCancelled()) server.dispatchCommand(player, event.getMessage().substring(1));
			return;
		}
		PlayerChatEvent event = new PlayerChatEvent(player, text);
		plugins.callEvent(event);
		// The chat line takes a fixed form here, unlike Bukkit, where the event's format string
		// shapes it.
		if (!event.isCancelled()) server.print("<" + player.getName() + "> " + event.getMessage());
	}

	// Each plug-in gets its own classes, and with them its own static state
	static class ChildFirstLoader extends URLClassLoader {
		ChildFirstLoader(URL url) {
			super(new URL[] { url }, Console.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) return loaded;
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}
	}
}
