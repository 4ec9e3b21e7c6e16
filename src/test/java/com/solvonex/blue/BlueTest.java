/*
 * Runs Blue end to end through org.bukkit.Server, which loads the plug-in from plugin.yml. Each
 * test types lines as players or as the console, then checks the exact coloured texts that each
 * player received, in order.
 */
package com.solvonex.blue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import com.solvonex.blue.commands.ChatMain;
import com.solvonex.blue.events.SCToggle;

import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server in a fresh folder, with Blue loaded from its plugin.yml. */
class BlueTest {

	/**
	 * A new empty folder for each test, so the bundled config.yml is copied afresh and a rewritten
	 * config can't carry over into the next test.
	 */
	@TempDir
	File folder;
	Server server;
	/**
	 * Alex, an op, for whom hasPermission is true on every node, so he sees staff-only texts.
	 */
	Player op;
	/**
	 * Bob, neither op nor holder of any permission, is the bystander who must not get staff texts.
	 */
	Player bob;

	@BeforeEach
	void start() throws Exception {
		// These are static fields, so they outlive a test; resetting them here keeps a lock or a
		// toggle from one test out of the next.
		ChatMain.chatEnabled = true;
		SCToggle.staff.clear();
		// Building the Server sets Bukkit.server and runs onEnable on a new Main.
		server = new Server(folder);
		op = join("Alex", true);
		bob = join("Bob", false);
	}

	/** A player joins; everyone's messages so far are forgotten. */
	Player join(String name, boolean op, String... permissions) {
		Player player = server.join(name, op, permissions);
		// Clearing after each join drops the join announcements, so later asserts count only what
		// the test itself caused.
		for (Player all : server.getOnlinePlayers()) {
			all.received.clear();
		}
		return player;
	}

	static String last(Player player) {
		// Throws IndexOutOfBoundsException if the player received nothing.
		return player.received.get(player.received.size() - 1);
	}

	@Test
	void blueShowsCreditsReloadsAndRefuses() throws Exception {
		// /blue with no argument sends several lines, so only the title line is looked for.
		server.chat(op, "/blue");
		assertTrue(op.received.contains("                        §9Blue"));
		server.chat(op, "/blue x");
		assertEquals("§cYou have entered a invalid arguement", last(op));
		server.chat(bob, "/blue reload");
		assertEquals("§cYou do not have permission to execute this command.", last(bob));

		File config = new File(folder, "plugins/Blue/config.yml");
		// The file now holds only lang.correct-usage; the loaded config keeps the bundled text
		// until a reload.
		Files.write(config.toPath(), "lang: {correct-usage: changed}".getBytes());
		server.chat(op, "/staffchat");
		assertEquals("§cUsage: /staffchat <message>", last(op));
		server.chat(op, "/blue reload");
		server.chat(op, "/staffchat");
		assertEquals("changed", last(op));
		Files.write(config.toPath(), "lang: {correct-usage: again}".getBytes());
		// The console path shows that reload works for a sender that is not a player.
		server.command(server.console, "/blue reload");
		server.chat(op, "/staffchat");
		assertEquals("again", last(op));
	}

	@Test
	void chatClearsLocksAndUnlocks() {
		// Carl holds only blue.chat and is not op, so that node alone permits /chat.
		Player mod = join("Carl", false, "blue.chat");
		server.chat(mod, "/chat clear");
		// Clearing sends 100 blank lines to each player before the notice.
		assertEquals(100, Collections.frequency(bob.received, ""));
		assertEquals("§7Chat was cleared by §9Carl", last(bob));

		server.chat(mod, "/chat toggle");
		assertEquals("§7Chat was locked by §9Carl", last(bob));
		server.chat(bob, "hi");
		assertEquals("§cChat is locked.", last(bob));
		// Op's latest text is still the lock notice, so Bob's cancelled line never reached public
		// chat.
		assertEquals("§7Chat was locked by §9Carl", last(op));

		server.chat(mod, "/chat toggle");
		assertEquals("§7Chat was unlocked by §9Carl", last(bob));
		server.chat(bob, "hi");
		assertEquals("§9Bob §8> §7hi", last(op));
	}

	@Test
	void chatShowsHelpAndRefuses() {
		server.chat(op, "/chat");
		assertEquals("§7* §9/chat clear §7(clears chat)", op.received.get(1));
		server.chat(bob, "/chat clear");
		// Comparing with a one-item list shows the refusal is all Bob got, with no blank lines.
		assertEquals(Arrays.asList("§cYou do not have permission to execute this command."), bob.received);
	}

	@Test
	void playtimeShowsPlayedTime() {
		// 72000 ticks at 20 a second is 3600 seconds, shown as 1h.
		bob.setStatistic(Statistic.PLAY_ONE_TICK, 72000);
		server.chat(bob, "/playtime");
		assertEquals("§9Bob §7has played §91h", bob.received.get(0));
	}

	@Test
	void reportAlertsStaff() {
		Player staff = join("Carl", false, "blue.report.notify");
		Player dan = join("Dan", false, "blue.report.use");
		// "bob" in lower case still finds Bob, because getPlayer lowercases the name.
		server.chat(dan, "/report bob spam again");
		// Each reason word is followed by a space, so "spam again" becomes "spam again ".
		assertEquals(Arrays.asList("§9[Report] §bBob§7 reported by §9Dan", "§9     Reason: §7spam again "), staff.received);
		assertTrue(dan.received.contains("§aYour report was sent to staff."));
		assertTrue(bob.received.isEmpty());

		server.chat(dan, "/report nobody spam");
		assertEquals("§cThat player is not online.", last(dan));
		server.chat(dan, "/report bob");
		assertTrue(dan.received.contains("§cUsage: /report <player> <reason>"));
		server.chat(bob, "/report dan spam");
		assertEquals(Arrays.asList("§cYou do not have permission to report."), bob.received);
	}

	@Test
	void requestAlertsStaff() {
		Player staff = join("Carl", false, "blue.request.notify");
		// The request command checks blue.helpop.use.
		Player dan = join("Dan", false, "blue.helpop.use");
		server.chat(dan, "/request need help");
		assertEquals(Arrays.asList("§9[Request] §bDan§7 has requested staff assistance", "§9     Reason: §7need help "), staff.received);
		assertTrue(dan.received.contains("§aYour request was sent to staff."));
		assertTrue(bob.received.isEmpty());

		server.chat(dan, "/request");
		assertTrue(dan.received.contains("§cUsage: /request <reason>"));
		server.chat(bob, "/request help");
		assertEquals(Arrays.asList("§cYou do not have permission to request help."), bob.received);
	}

	@Test
	void staffChatReachesStaffOnly() {
		Player staff = join("Carl", false, "blue.staffchat.use");
		// Splitting on single spaces gives "need", "", "help"; joining them again with spaces
		// keeps the double space.
		server.chat(staff, "/staffchat need  help");
		assertEquals("§9[Staff] §bCarl§7: need  help", last(op));
		assertEquals("§9[Staff] §bCarl§7: need  help", staff.received.get(0));
		assertTrue(bob.received.isEmpty());

		server.chat(bob, "/staffchat hi");
		assertEquals(Arrays.asList("§cYou do not have permission to use staff chat."), bob.received);
	}

	@Test
	void staffChatToggleSendsChatToStaff() {
		Player staff = join("Carl", false, "blue.staffchat.use");
		// While the toggle is on, the line is cancelled and sent only to ops and holders of
		// blue.staffchat.use, so Bob gets nothing.
		server.chat(staff, "/staffchattoggle");
		assertEquals("§7Staff chat toggled §aon", last(staff));
		server.chat(staff, "secret");
		assertEquals("§9[Staff] §bCarl§7: secret", last(op));
		assertTrue(bob.received.isEmpty());

		server.chat(staff, "/staffchattoggle");
		assertEquals("§7Staff chat toggled §coff", last(staff));
		server.chat(staff, "open");
		assertEquals("§9Carl §8> §7open", last(bob));
		server.chat(bob, "/staffchattoggle");
		assertEquals("§cYou do not have permission to toggle staff chat.", last(bob));
	}

	@Test
	void blockedWordsStopTheLine() {
		server.chat(bob, "a badword here");
		assertEquals(Arrays.asList("§cYour message holds a blocked word."), bob.received);
		assertTrue(op.received.isEmpty());
		// Only whole space-separated words are blocked: "badwords," and "badword," both pass.
		server.chat(bob, "badwords, badword,");
		assertEquals("§9Bob §8> §7badwords, badword,", last(op));
	}

	@Test
	void joinAndQuitAreAnnounced() {
		// server.join is called directly rather than join(), so the announcements stay in
		// op.received to be checked.
		Player staff = server.join("Carl", false, "blue.staff.notify");
		assertEquals("§9[Staff] §bCarl §7joined", last(op));
		Player dan = server.join("Dan", false);
		assertEquals("§8[§a+§8] §7Dan", last(op));
		server.quit(staff);
		assertEquals("§9[Staff] §bCarl §7left", last(op));
		server.quit(dan);
		assertEquals("§8[§c-§8] §7Dan", last(op));
	}

	@Test
	void developerGetsGreetingAndCake() {
		// Only this name gets the greeting and the cake; Bob's first slot stays empty.
		Player dev = server.join("exampledev", false);
		assertEquals("§9Blue §8» §7This server is running §9Blue §7 coded by §9Jordan§7.", dev.received.get(0));
		// ItemStack prints as type x amount:damage, so this is one cake with damage 95 in the
		// first slot.
		assertEquals("CAKE x 1:95", String.valueOf(dev.getInventory().getContents()[0]));
		assertNull(dev.getInventory().getContents()[1]);
		assertNull(bob.getInventory().getContents()[0]);
	}

	@Test
	void timeLeavesOutZeroParts() {
		assertEquals("59s", TimeFormater.getTime(59));
		assertEquals("1m", TimeFormater.getTime(60));
		assertEquals("2m 5s", TimeFormater.getTime(125));
		assertEquals("1h 2m 5s", TimeFormater.getTime(3725));
		// Each unit shows only when nonzero: 7205 is 2h, 0m and 5s, so the minutes are left out,
		// and 86700 is 1d plus 300s, giving 1d 5m.
		assertEquals("2h 5s", TimeFormater.getTime(7205));
		assertEquals("1d 5m", TimeFormater.getTime(86700));
		assertEquals("1d 1h 1m 1s", TimeFormater.getTime(90061));
	}
}
