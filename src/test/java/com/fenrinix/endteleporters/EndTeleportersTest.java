/*
 * Runs the mod in a Console game loaded from the compiled classes and a temporary folder, sends
 * slash commands and actions such as place, use, break and show, and checks the printed output,
 * block properties, player position and held stack. Each test gets a fresh Console from start, and
 * defaults resets the static settings that config commands change. Most tests lay frames on purpur
 * floors with teleporter and fit the one at 0 64 0 with an eye through armed.
 */
package com.fenrinix.endteleporters;

import static com.fenrinix.endteleporters.block.BlockEnderFrame.*;
import static com.fenrinix.endteleporters.block.EndTeleportersBlocks.ENDER_FRAME;
import static com.fenrinix.endteleporters.config.EndTeleportersConfig.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import standin.Console;
import standin.Loader;

public class EndTeleportersTest {
	/**
	 * Read at class load so defaults can restore the list after a loaded config replaces it.
	 */
	private static final String[] BLOCKS = teleporterBlocks;
	private static final File MOD = new File("target/classes");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Console game;

	@Before
	public void start() throws Exception {
		game = new Console(MOD, folder.getRoot());
	}

	@After
	public void defaults() {
		// These are the starting values the config screen test expects.
		maxRange = 3000;
		rangePerBlock = 40;
		minBlocks = 9;
		teleporterBlocks = BLOCKS;
	}

	/**
	 * The game reports messages, sounds, particles and spawned items by printing, so System.out is
	 * captured while the commands run and restored before the text is returned.
	 */
	private String run(String... commands) {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Arrays.stream(commands).forEach(game::command);
		System.setOut(stdout);
		return out.toString();
	}

	/** A frame at 0 64 z on a 3x3 purpur floor depth below it. */
	private void teleporter(int z, int depth) {
		// %1$d reuses the first argument, so the floor is one flat layer: for z 20 and depth 2 it
		// fills -1 62 19 to 1 62 21, nine blocks, two below the frame at 0 64 20.
		run(String.format("/fill -1 %d %d 1 %1$d %d minecraft:purpur_block", 64 - depth, z - 1, z + 1), "/give endteleporters:ender_frame", "place 0 64 " + z);
	}

	/** The teleporter at 0 64 0 gets its eye from the south; the player then holds two pearls. */
	private String armed() {
		teleporter(0, 2);
		return run("/tp 0 64 5", "/give minecraft:ender_eye", "use 0 64 0", "/give minecraft:ender_pearl 2");
	}

	private <T extends Comparable<T>> T frame(int z, net.minecraft.block.properties.IProperty<T> property) {
		return game.world.func_180495_p(new BlockPos(0, 64, z)).func_177229_b(property);
	}

	private String hand() {
		return game.player.func_184586_b(EnumHand.MAIN_HAND).toString();
	}

	private String message(String key, Object... args) {
		// Formats the lang entry as TextComponentTranslation does and adds the prefix EntityPlayer
		// prints, giving the exact expected line.
		return "message: " + String.format(Loader.LANG.get("tile.ender_frame." + key), args);
	}

	private String config(File dir) throws IOException {
		return new String(Files.readAllBytes(new File(dir, "config/endteleporters.cfg").toPath()));
	}

	@Test
	public void loadRegistersFrameItemAndSoundsAndReadsConfigAndLang() throws IOException {
		assertEquals(ENDER_FRAME, Loader.REGISTRIES.get(Block.class).get("endteleporters:ender_frame"));
		assertEquals(ENDER_FRAME, ((ItemBlock) Loader.REGISTRIES.get(Item.class).get("endteleporters:ender_frame")).func_179223_d());
		assertNotNull(Loader.REGISTRIES.get(SoundEvent.class).get("endteleporters:block.ender_frame.teleport"));
		assertNotNull(Loader.REGISTRIES.get(SoundEvent.class).get("endteleporters:block.ender_frame.teleport_fail"));
		// The newlines make this match only the whole line.
		assertTrue(config(folder.getRoot()).contains("\ngeneral.Range Per Block=40\n"));
		assertEquals("Ender Frame", Loader.LANG.get("tile.ender_frame.name"));
	}

	@Test
	public void placedFrameFacesThePlacerWithoutEye() {
		// From 5 64 0 the player is east of the frame, so it should face EAST; placing it empties
		// the hand.
		run("/tp 5 64 0");
		teleporter(0, 2);
		assertEquals(EnumFacing.EAST, frame(0, FACING));
		assertFalse(frame(0, EYE));
		assertEquals("empty", hand());
	}

	@Test
	public void eyeGoesInAndTheFrameFacesThePlayerExceptInAdventure() {
		assertTrue(armed().contains("sound minecraft:block.end_portal_frame.fill at 0.5 64.5 0.5\nhandled\nhand: empty"));
		// The eye also turns the frame toward the player, who stands south at 0 64 5.
		assertEquals(EnumFacing.SOUTH, frame(0, FACING));
		assertTrue(frame(0, EYE));
		teleporter(20, 2);
		assertTrue(run("/gamemode adventure", "/give minecraft:ender_eye", "use 0 64 20").contains("not handled"));
		assertFalse(frame(20, EYE));
	}

	@Test
	public void pearlOnEyelessFrameSaysNoEyeAndIsHandled() {
		teleporter(0, 2);
		// The pearl stays in hand; only the noEye message shows.
		assertTrue(run("/give minecraft:ender_pearl", "use 0 64 0").endsWith(message("noEye") + "\nhandled\n"));
		assertEquals("1 minecraft:ender_pearl", hand());
	}

	@Test
	public void pearlTeleportsBesideTheFrameOntoItsFloor() {
		teleporter(20, 2);
		armed();
		// The armed frame faces south toward z 20; the player lands at y 63, one above that floor,
		// one block from its centre 20.5, and spends one of two pearls.
		assertTrue(run("use 0 64 0").contains("sound endteleporters:block.ender_frame.teleport at"));
		assertEquals(63.0, game.player.field_70163_u, 0);
		assertEquals(1.0, Math.abs(game.player.field_70161_v - 20.5), 0);
		assertEquals("1 minecraft:ender_pearl", hand());
	}

	@Test
	public void noFinishedFrameInRangeFailsWithTheRange() {
		armed();
		// 360 is the nine floor blocks at the default 40 each, under the 3000 cap.
		assertEquals("sound endteleporters:block.ender_frame.teleport_fail at 0.5 64.5 0.5\n" + message("noTeleporter", 360) + "\nhandled\n", run("use 0 64 0"));
	}

	@Test
	public void unfinishedStructureFails() {
		teleporter(20, 2);
		armed();
		// Clearing 1 62 1 takes a corner from the armed frame's own floor, so the jump fails even
		// though the frame at z 20 is complete.
		assertTrue(run("/setblock 1 62 1 minecraft:air", "use 0 64 0").contains("teleport_fail at 0.5 64.5 0.5\n" + message("notFinished")));
	}

	@Test
	public void anythingButAPearlTakesTheEyeOut() {
		armed();
		// The eye comes out onto the frame's top at y 65.0.
		assertTrue(run("/give minecraft:ender_eye", "use 0 64 0").contains("fill at 0.5 64.5 0.5\nspawned item 1 minecraft:ender_eye at 0.5 65.0 0.5\nhandled"));
		assertFalse(frame(0, EYE));
	}

	@Test
	public void brokenFrameDropsItselfAndItsEye() {
		teleporter(20, 2);
		armed();
		assertEquals("spawned item 1 endteleporters:ender_frame at 0.5 64.5 0.5\nspawned item 1 minecraft:ender_eye at 0.5 64.5 0.5\n"
			+ "spawned item 1 endteleporters:ender_frame at 0.5 64.5 20.5\n", run("break 0 64 0", "break 0 64 20"));
	}

	@Test
	public void facingAndEyeSurviveStorageAsMeta() {
		for (EnumFacing facing : EnumFacing.values()) {
			for (boolean eye : new boolean[] {false, true}) {
				game.world.func_180501_a(new BlockPos(0, 64, 0), ENDER_FRAME.func_176223_P().func_177226_a(FACING, facing).func_177226_a(EYE, eye), 3);
				assertEquals(facing, frame(0, FACING));
				assertEquals(eye, frame(0, EYE));
			}
		}
		// The loop ends with east and an eye, the state look prints.
		assertTrue(run("look 0 64 0").contains("[facing=east,eye=true] meta 13 "));
	}

	@Test
	public void structureBlocksTurnTheFacing() {
		armed();
		// SOUTH turned a quarter clockwise is WEST.
		run("rotate 0 64 0 CLOCKWISE_90");
		assertEquals(EnumFacing.WEST, frame(0, FACING));
		// FRONT_BACK turns WEST into EAST; LEFT_RIGHT leaves it, as it flips only north and south
		// facings.
		run("mirror 0 64 0 FRONT_BACK", "mirror 0 64 0 LEFT_RIGHT");
		assertEquals(EnumFacing.EAST, frame(0, FACING));
	}

	@Test
	public void onlyAFinishedFrameWithEyeShowsParticles() {
		teleporter(20, 2);
		armed();
		// Splitting gives one piece more than there are matches, so three particles show; the
		// eyeless frame and the broken structure show none.
		assertEquals(3, run("show 0 64 0").split("particle PORTAL").length - 1);
		assertEquals("", run("show 0 64 20", "/setblock 1 62 1 minecraft:air", "show 0 64 0"));
	}

	@Test
	public void editedSettingsFileGovernsTheNextLoad() throws Exception {
		File dir = folder.newFolder();
		new File(dir, "config").mkdir();
		Files.write(new File(dir, "config/endteleporters.cfg").toPath(), Arrays.asList("general.Max Teleporter Range=100",
			"general.Range Per Block=5", "general.Min Teleporter Blocks=3", "general.Teleporter Blocks=minecraft:stone,minecraft:glass"));
		game = new Console(MOD, dir);
		assertEquals(100, getMaxRange());
		assertEquals(5, getRangePerBlock());
		assertEquals(3, getMinBlocks());
		assertArrayEquals(new String[] {"minecraft:stone", "minecraft:glass"}, getTeleporterBlocks());
	}

	@Test
	public void configScreenListsTheSettingsAndAnEditAppliesAtOnce() throws Exception {
		assertTrue(run("config").startsWith("End Teleporters Configuration\nMax Teleporter Range = 3000\nRange Per Block = 40\nMin Teleporter Blocks = 9\nTeleporter Blocks = [minecraft:purpur_block"));
		run("config Range Per Block 2");
		assertEquals(2, getRangePerBlock());
		assertTrue(config(folder.getRoot()).contains("\ngeneral.Range Per Block=2\n"));
	}

	@Test
	public void assetsShipAndTheLangFileHoldsTheMessages() {
		for (String asset : new String[] {"blockstates/ender_frame.json", "models/block/ender_frame.json", "textures/blocks/ender_frame.png", "sounds.json"}) {
			assertNotNull(asset, getClass().getResource("/assets/endteleporters/" + asset));
		}
		for (String key : new String[] {"noEye", "noTeleporter", "notFinished"}) {
			assertNotNull(key, Loader.LANG.get("tile.ender_frame." + key));
		}
	}

	@Test
	public void anotherFrameOffThePlanesOrOneBlockShortIsNotFinished() {
		teleporter(20, 2);
		armed();
		// A stray frame at 3 65 2 spoils the structure; with it gone, a minimum of 10, one above
		// the nine floor blocks, still fails.
		assertTrue(run("/setblock 3 65 2 endteleporters:ender_frame", "use 0 64 0").contains(message("notFinished")));
		assertTrue(run("/setblock 3 65 2 minecraft:air", "config Min Teleporter Blocks 10", "use 0 64 0").contains(message("notFinished")));
	}

	@Test
	public void fullLayerThreeBelowIsFinishedAndTheLandingIsLower() {
		teleporter(20, 3);
		armed();
		run("use 0 64 0");
		// A floor three down at y 61 puts the landing at 62.
		assertEquals(62.0, game.player.field_70163_u, 0);
		assertEquals(1.0, Math.abs(game.player.field_70161_v - 20.5), 0);
	}

	@Test
	public void searchGoesAlongTheFacingToTheNearestFinishedFrame() {
		// The armed frame faces south; the finished frame behind it at z -12, the floorless frame
		// at 10 and the farther one at 40 must all be passed over for the one at 20.
		teleporter(-12, 2);
		run("/setblock 0 64 10 endteleporters:ender_frame");
		teleporter(20, 2);
		teleporter(40, 2);
		armed();
		run("use 0 64 0");
		assertEquals(1.0, Math.abs(game.player.field_70161_v - 20.5), 0);
	}

	@Test
	public void rangeAddsPerBlockUntilItReachesTheMax() {
		armed();
		// The range grows 4, 8, 12 and stops at the first total reaching the cap of 10, so 12 is
		// named, not 10 or the 36 of nine blocks.
		assertTrue(run("config Range Per Block 4", "config Max Teleporter Range 10", "use 0 64 0").contains(message("noTeleporter", 12)));
	}

	@Test
	public void creativeKeepsPearlsAndEyesAndGetsNoEyeBack() {
		teleporter(20, 2);
		teleporter(0, 2);
		// In creative the eye and later the pearl stay in hand, and taking the eye out spawns
		// nothing.
		run("/gamemode creative", "/tp 0 64 5", "/give minecraft:ender_eye", "use 0 64 0");
		assertEquals("1 minecraft:ender_eye", hand());
		run("/give minecraft:ender_pearl", "use 0 64 0");
		assertEquals(63.0, game.player.field_70163_u, 0);
		assertEquals("1 minecraft:ender_pearl", hand());
		assertFalse(run("/give minecraft:ender_eye", "use 0 64 0").contains("spawned"));
	}
}
