// Stand-in for the game: a world and a player, played on typed commands, a line each; every effect is printed.
package standin;

import java.io.*;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.material.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.*;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class Console {
	public final World world = new World();
	public final EntityPlayer player = new EntityPlayer(world);
	public final Loader loader;

	public Console(File mod, File gameDir) throws Exception {
		loader = new Loader(mod, gameDir);
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new File(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			console.command(line);
		}
	}

	public void command(String line) {
		String where = where(), hand = hand().toString();
		try {
			run(line.trim(), line.trim().split(" +"));
		} catch (Exception e) {
			System.out.println("error: " + e);
		}
		if (!where.equals(where())) {
			System.out.println("player at " + where());
		}
		if (!hand.equals(hand().toString())) {
			System.out.println("hand: " + hand());
		}
	}

	private String where() {
		return player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v;
	}

	private ItemStack hand() {
		return player.func_184586_b(EnumHand.MAIN_HAND);
	}

	private void run(String line, String[] a) throws Exception {
		BlockPos pos = a.length > 3 && !a[0].equals("config") ? new BlockPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])) : null;
		IBlockState state = pos == null ? null : world.func_180495_p(pos);
		boolean creative = player.field_71075_bZ.field_75098_d;
		switch (a[0]) {
		case "/setblock":
			world.func_180501_a(pos, block(a[4]).func_176223_P(), 3);
			break;
		case "/fill":
			// There is no limit on the box size, while Minecraft's /fill refuses boxes of more
			// than 32768 blocks.
			int[] c = Arrays.stream(a, 1, 7).mapToInt(Integer::parseInt).toArray();
			for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) {
				for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++) {
					for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) {
						world.func_180501_a(new BlockPos(x, y, z), block(a[7]).func_176223_P(), 3);
					}
				}
			}
			break;
		case "/give":
			// The item is looked up by its full registry id exactly as typed, and there is no
			// player argument. Minecraft's /give takes a player first, accepts ids without the
			// minecraft: domain, and adds the stack to the inventory instead of replacing the held
			// stack.
			Item item = (Item) Objects.requireNonNull(Loader.REGISTRIES.get(Item.class).get(a[1]), "no item " + a[1]);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			break;
		case "/tp":
			player.func_70634_a(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			break;
		case "/gamemode":
			// Only the creative and edit flags are set, and editing is allowed for any mode name
			// but adventure. Minecraft also sets the flying and damage flags and also denies
			// editing in spectator mode.
			player.field_71075_bZ.field_75098_d = a[1].equals("creative");
			player.field_71075_bZ.field_75099_e = !a[1].equals("adventure");
			break;
		case "place":
			Block held = ((ItemBlock) hand().func_77973_b()).func_179223_d();
			world.func_180501_a(pos, held.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, player), 3);
			if (!creative) {
				hand().func_190918_g(1);
			}
			break;
		case "use":
			boolean handled = state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			System.out.println(handled ? "handled" : "not handled");
			break;
		case "break":
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			state.func_177230_c().getDrops(drops, world, pos, state, 0);
			world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			for (ItemStack drop : drops) {
				if (!creative) {
					world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, drop));
				}
			}
			break;
		case "show":
			state.func_177230_c().func_180655_c(state, world, pos, world.field_73012_v);
			break;
		case "rotate":
			world.func_180501_a(pos, state.func_185907_a(Rotation.valueOf(a[4])), 3);
			look(pos);
			break;
		case "mirror":
			world.func_180501_a(pos, state.func_185902_a(Mirror.valueOf(a[4])), 3);
			look(pos);
			break;
		case "look":
			look(pos);
			break;
		case "config":
			IModGuiFactory factory = (IModGuiFactory) Class.forName(loader.mod.guiFactory(), true, loader.classLoader).newInstance();
			factory.initialize(null);
			GuiConfig gui = (GuiConfig) factory.createConfigGui(null);
			if (a.length > 2) {
				for (IConfigElement e : gui.configElements) {
					if (e.getName().equals(line.substring(7, line.lastIndexOf(' ')))) {
						if (e.isList()) {
							e.set(a[a.length - 1].split(","));
						} else {
							e.set(a[a.length - 1]);
						}
					}
				}
				MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(gui.modID, null, false, false));
			}
			System.out.println(gui.title);
			for (IConfigElement e : gui.configElements) {
				System.out.println(e.getName() + " = " + (e.isList() ? Arrays.toString(e.getList()) : e.get()));
			}
			break;
		default:
			System.out.println("unknown command: " + a[0]);
		}
	}

	/**
	 * An unknown name creates and registers a new block, while Minecraft's /setblock and /fill
	 * fail on an unknown block.
	 */
	private Block block(String name) {
		return (Block) Loader.REGISTRIES.get(Block.class).computeIfAbsent(new ResourceLocation(name).toString(),
			id -> new Block(Material.field_151576_e, MapColor.field_151660_b).setRegistryName(new ResourceLocation(id)));
	}

	private void look(BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		System.out.println(state + " meta " + block.func_176201_c(state) + " " + block.func_185496_a(state, world, pos) + " layer " + block.func_180664_k()
			+ " opaque " + block.func_149662_c(state) + " full cube " + block.func_149686_d(state) + " face " + block.func_193383_a(world, state, pos, EnumFacing.UP));
	}
}
