/*
 * JUnit tests that start the mod through StandInLoader with Create and Aeronautics reported
 * loaded, then drive its items and blocks and compare what the level, server and player recorded.
 * launch runs once before all tests. It keeps the loader's printed lines and the captured stderr
 * in static fields that every test reads. Each test gets fresh instance fields: a server, a server
 * level, a player and a click on the block at (5, 64, -3). The registries, Screen.shiftDown and
 * Minecraft.getInstance() are static, so changes to them carry from one test into the next.
 */
package net.FennoTix.silly_plushies;

import static net.FennoTix.silly_plushies.compat.AeronauticsCompat.AeroPlushie.*;
import static net.FennoTix.silly_plushies.sound.ModSounds.*;
import static net.minecraft.sounds.SoundSource.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;

import com.google.gson.*;
import net.FennoTix.silly_plushies.block.*;
import net.FennoTix.silly_plushies.compat.*;
import net.FennoTix.silly_plushies.item.custom.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class SillyPlushiesTest {
    /**
     * The loader's output: four registry lines of the form "name (count): ..." followed by tab and
     * pack lines.
     */
    static List<String> lines;
    static String createLog;
    final MinecraftServer server = new MinecraftServer();
    final Level level = new ServerLevel(server);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos pos = new BlockPos(5, 64, -3);
    /**
     * Depends on level, player and pos, so it must stay declared after them. The useOn tests share
     * it.
     */
    final UseOnContext click = new UseOnContext(level, player, MAIN_HAND, new BlockHitResult(pos));

    @BeforeAll
    static void launch() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures stderr so the message from CreateCompat.logActive can be checked. The original
        // stream is put back before the log is read.
        System.setErr(new PrintStream(log, true));
        // Reports these two mods as loaded, so both compat branches in the mod constructor run.
        lines = StandInLoader.launch("create", "aeronautics");
        System.setErr(err);
        createLog = log.toString();
    }

    static Item item(String name) {
        // Returns null for a name that was never registered, and the caller then fails on the
        // null.
        return Registries.ITEM.entries.get(ResourceLocation.fromNamespaceAndPath("sillyplushies", name));
    }

    Level.Sound sound(SoundEvent event, SoundSource source, float volume) {
        // Builds the sound PlushieBlockItem plays: no player, the player's block position and
        // pitch 1.
        return new Level.Sound(null, player.blockPosition(), event, source, volume, 1f);
    }

    @Test
    void loadsRegistriesTabsAndPacks() {
        assertTrue(createLog.contains("Create Compat is active:D"));
        // Each line is cut at its first colon. Sounds number 9, blocks 11 (9 from ModBlocks plus 2
        // from Aeronautics), items 11 and tabs 3.
        assertEquals(List.of("sound_event (9)", "block (11)", "item (11)", "creative_mode_tab (3)"),
                lines.subList(0, 4).stream().map(l -> l.substring(0, l.indexOf(':'))).toList());
        // %1$s reuses the first argument, so one name fills both the pack id and its title key.
        String pack = "Pack[id=mod/~resourcepacks/%s, title=Component[key=pack.sillyplushies.%1$s.name], type=CLIENT_RESOURCES,"
                + " source=BUILT_IN, required=false, defaultPosition=TOP]";
        assertEquals(List.of(
                "tab ~silly_plushies_tab title=creativetab.sillyplushies.silly_plushies icon=~niko before=[] items=[~niko, ~template, ~niko_seal, ~seal]",
                "tab ~wth_plushies_tab title=creativetab.sillyplushies.wth_plushies icon=~abstract before=[~silly_plushies_tab]"
                        + " items=[~abstract, ~az963258, ~maid_az, ~nn1kk00, ~corn]",
                "tab ~aero_plushiies_tab title=compat.creativetab.sillyplushies.aeroplushies icon=~levitite before=[~silly_plushies_tab]"
                        + " items=[~levitite, ~pearlescent_levitite]",
                pack.formatted("niko_of_undying"), pack.formatted("unsilly_seals")),
                lines.subList(4, 9).stream().map(l -> l.replace("sillyplushies:", "~")).toList());
    }

    @Test
    void plushiesPatOnTheServerOnlyAndPlaceOnBlocks() {
        for (String name : List.of("niko", "template", "niko_seal", "seal", "levitite", "pearlescent_levitite")) {
            assertEquals(SUCCESS, item(name).use(level, player, MAIN_HAND).getResult());
        }
        // All six give an identical sound, because every plain plushie pats with PLUSHIE_PATPAT at
        // volume 1.
        assertEquals(Collections.nCopies(6, sound(PLUSHIE_PATPAT.get(), PLAYERS, 1f)), level.sounds);
        // A client-side level: use still succeeds, but no sound is recorded.
        Level client = new Level(true, server);
        assertEquals(SUCCESS, item("niko").use(client, new Player(client), MAIN_HAND).getResult());
        assertEquals(List.of(), client.sounds);
        item("seal").useOn(click);
        assertSame(ModBlocks.SEAL.get(), level.blocks.get(pos).getBlock());
    }

    @Test
    void immortalPlushiesPatAndAbstrRarelyAwardsTheAdvancement() {
        // The first nextInt call returns 1 and every later one returns 0. The test expects the
        // first abstract use to give the regular sound and the second to give the rare sound and
        // the advancement.
        level.random = new Random() {
            int rolls;

            @Override
            public int nextInt(int bound) {
                return rolls++ == 0 ? 1 : 0;
            }
        };
        for (String name : List.of("az963258", "nn1kk00", "corn", "abstract")) item(name).use(level, player, MAIN_HAND);
        assertEquals(Set.of(), player.getAdvancements().awarded);
        item("abstract").use(level, player, MAIN_HAND);
        // The az, nn1kk00 and corn sounds come from PLAYERS at volumes 1, 0.5 and 0.5. Abstract
        // plays from BLOCKS, and its rare sound is at 0.15.
        assertEquals(List.of(sound(AZ_PATPAT.get(), PLAYERS, 1f), sound(NN1KK00_PATPAT.get(), PLAYERS, 0.5f),
                sound(CORN_PATPAT.get(), PLAYERS, 0.5f), sound(ABSTR_PATPAT_REG.get(), BLOCKS, 1f),
                sound(ABSTR_PATPAT_RARE.get(), BLOCKS, 0.15f)), level.sounds);
        assertEquals(Set.of("sillyplushies:rare_patpat/rare_sound"), player.getAdvancements().awarded);
    }

    @Test
    void immortalPlushieUseOnPatsUnlessSneaking() {
        // Without sneaking, maid_az only pats, at volume 0.15, and places nothing. Once
        // shiftKeyDown is set, it places the block and adds no sound.
        assertEquals(SUCCESS, item("maid_az").useOn(click));
        assertEquals(List.of(sound(AZ_PATPAT.get(), PLAYERS, 0.15f)), level.sounds);
        assertNull(level.blocks.get(pos));
        player.shiftKeyDown = true;
        item("maid_az").useOn(click);
        assertSame(ModBlocks.MAID_AZ.get(), level.blocks.get(pos).getBlock());
        assertEquals(1, level.sounds.size());
    }

    @Test
    void droppedImmortalPlushieNeverDespawnsAndReturnsFromTheVoid() {
        // getOwner finds the thrower through the level's players, so the player must be listed for
        // the void return to happen.
        level.players.add(player);
        player.teleportTo(3, 70, 3);
        ItemEntity dropped = new ItemEntity(level, 0, -100, 0, new ItemStack(item("corn")));
        // A bare ImmortalPlushieItem with no thrower, so it gets the same protection but has no
        // owner to return to.
        ItemEntity plain = new ItemEntity(level, 0, -100, 0, new ItemStack(new ImmortalPlushieItem(new Item.Properties())));
        dropped.setThrower(player);
        for (ItemEntity entity : List.of(dropped, plain)) {
            entity.remainingFireTicks = 100;
            entity.setDeltaMovement(0, -3, 0);
            entity.tick();
            // After one tick, both items have lifespan Integer.MAX_VALUE, are invulnerable, have
            // their fire cleared and are not removed.
            assertEquals(List.of(Integer.MAX_VALUE, true, 0, false),
                    List.of(entity.lifespan, entity.invulnerable, entity.remainingFireTicks, entity.removed));
        }
        // The dropped item lands one block above its thrower, at (3, 71, 3), with its vertical
        // motion zeroed. The ownerless one stays at y -100.
        assertEquals(List.of(3.0, 71.0, 3.0, 0.0), List.of(dropped.getX(), dropped.getY(), dropped.getZ(), dropped.deltaMovement[1]));
        assertEquals(-100, plain.getY());
        level.players.clear();
        // With no players listed, the owner is not found and the item stays in the void.
        dropped.teleportTo(0, -100, 0);
        dropped.tick();
        assertEquals(-100, dropped.getY());
    }

    @Test
    void aeroPlushieFacesThePlayerPatsAndAssemblesOnce() {
        List<Object> shapes = List.of(Block.box(4, 0, 8, 12, 10, 16), Block.box(0, 0, 4, 8, 10, 12),
                Block.box(4, 0, 0, 12, 10, 8), Block.box(8, 0, 4, 16, 10, 12));
        // Yaw 90·i gives the player facing Direction.values()[i], and the plushie is expected at
        // index (i + 2) % 4. For example, yaw 90 is WEST, so the plushie faces EAST and its
        // 8-by-10-by-8 box moves to that quarter.
        for (int i = 0; i < 4; i++) {
            player.yRot = 90 * i;
            item("levitite").useOn(click);
            assertEquals(Direction.values()[(i + 2) % 4], level.blocks.get(pos).getValue(FACING));
            assertEquals(shapes.get(i), level.blocks.get(pos).getShape(level, pos));
        }
        BlockState placed = level.blocks.get(pos);
        assertFalse(placed.getValue(ASSEMBLED));
        // A bare-hand pat on the placed block names the player as the source and plays from BLOCKS
        // at 0.15, unlike the item use.
        assertEquals(SUCCESS, placed.useWithoutItem(level, player, new BlockHitResult(pos)));
        assertEquals(List.of(new Level.Sound(player, pos, PLUSHIE_PATPAT.get(), BLOCKS, 0.15f, 1f)), level.sounds);

        Block block = placed.getBlock();
        // The first break in survival on the server returns an assembled state, writes it to the
        // world and issues one assemble command over the single block at pos.
        BlockState broken = block.playerWillDestroy(level, pos, placed, player);
        assertTrue(broken.getValue(ASSEMBLED) && level.blocks.get(pos).getValue(ASSEMBLED));
        assertEquals(List.of(Map.entry(level, "sable assemble area 5 64 -3 5 64 -3")), server.commandsPerformed);
        // Breaking again while already assembled, on a client level, or in creative issues no
        // further command, so the count stays at 1.
        block.playerWillDestroy(level, pos, broken, player);
        block.playerWillDestroy(new Level(true, server), pos, placed, player);
        player.creative = true;
        block.playerWillDestroy(level, pos, placed, player);
        assertEquals(1, server.commandsPerformed.size());
    }

    static List<String> tooltip(boolean shift, String name) {
        // Sets a static flag that stays set for later tests. The context and flag arguments are
        // passed as null.
        Screen.shiftDown = shift;
        List<Component> tooltip = new ArrayList<>();
        item(name).appendHoverText(new ItemStack(item(name)), null, tooltip, null);
        return tooltip.stream().map(Component::key).toList();
    }

    @Test
    void levititeTooltipsDependOnShift() {
        assertEquals(List.of("compat.tooltip.sillyplushies.levitite"), tooltip(true, "levitite"));
        assertEquals(List.of("compat.tooltip.sillyplushies.pearlescent_levitite"), tooltip(true, "pearlescent_levitite"));
        assertEquals(List.of("tooltip.sillyplushies.shift_down"), tooltip(false, "levitite"));
    }

    static List<SoundEvent> sounds(DeferredBlock<Block> block) {
        var type = block.get().defaultBlockState().getSoundType();
        // Order: break, step, place, hit, fall.
        return Stream.of(type.breakSound(), type.stepSound(), type.placeSound(), type.hitSound(), type.fallSound()).map(Supplier::get).toList();
    }

    @Test
    void blockSounds() {
        // Abstract changes only its break sound over wool, and levitite changes break and place
        // over amethyst.
        assertEquals(List.of(ABSTR_BREAK.get(), SoundEvents.WOOL_STEP, SoundEvents.WOOL_PLACE, SoundEvents.WOOL_HIT, SoundEvents.WOOL_FALL),
                sounds(ModBlocks.ABSTRACT));
        assertEquals(List.of(LEVITITE_BREAK.get(), SoundEvents.AMETHYST_BLOCK_STEP, LEVITITE_PLACE.get(), SoundEvents.AMETHYST_BLOCK_HIT,
                SoundEvents.AMETHYST_BLOCK_FALL), sounds(AeronauticsCompat.LEVITITE));
    }

    static JsonObject json(String resource) {
        // A missing resource gives a null stream, and parsing then throws.
        return JsonParser.parseReader(new InputStreamReader(SillyPlushiesTest.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    @Test
    void soundsAndLangHoldEverythingTheCodeNames() {
        // Every sounds.json key must be registered and every registered sound must be in
        // sounds.json.
        assertEquals(json("/assets/sillyplushies/sounds.json").keySet(),
                Registries.SOUND_EVENT.entries.keySet().stream().map(ResourceLocation::path).collect(Collectors.toSet()));
        String named = lines + "" + tooltip(true, "levitite") + tooltip(true, "pearlescent_levitite") + tooltip(false, "levitite");
        Matcher key = Pattern.compile("[a-z.]+\\.sillyplushies\\.[\\w.]+").matcher(named);
        // The expected 8 are the five keys in the tab and pack lines above plus the three tooltip
        // keys. Each must exist in en_us.json.
        assertEquals(8, key.results().peek(k -> assertTrue(json("/assets/sillyplushies/lang/en_us.json").has(k.group()), k.group())).count());
    }

    static List<Float> pose(Player holder) {
        PlayerModel<Player> model = new PlayerModel<>();
        // limbSwing 0 and limbSwingAmount 1 give a swing of cos(0) × 1 = 1. Unless the mod changes
        // the pose, the right arm and sleeve tilt to x −1 and the left to x 1.
        model.setupAnim(holder, 0, 1, 0, 0, 0);
        return List.of(model.rightArm, model.rightSleeve, model.leftArm, model.leftSleeve).stream()
                .flatMap(part -> List.of(part.xRot, part.yRot, part.zRot).stream()).toList();
    }

    @Test
    void holdingAPlushiePosesBothArmsExceptInFirstPerson() {
        // A plushie in either hand tilts both arms and sleeves to x −0.75 and turns them 0.5
        // inward on y.
        List<Float> plushiePose = List.of(-.75f, -.5f, 0f, -.75f, -.5f, 0f, -.75f, .5f, 0f, -.75f, .5f, 0f);
        List<Float> standInPose = List.of(-1f, 0f, 0f, -1f, 0f, 0f, 1f, 0f, 0f, 1f, 0f, 0f);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().options.cameraType = Minecraft.CameraType.THIRD_PERSON_BACK;
        player.mainHand = new ItemStack(item("niko"));
        assertEquals(plushiePose, pose(player));
        player.mainHand = new ItemStack(new Item(new Item.Properties()));
        player.offHand = new ItemStack(item("levitite"));
        assertEquals(plushiePose, pose(player));
        Minecraft.getInstance().options.cameraType = Minecraft.CameraType.FIRST_PERSON;
        assertEquals(standInPose, pose(player));
        // The player is cleared from Minecraft.getInstance() while in first person, and the test
        // expects the unchanged pose.
        player.offHand = player.mainHand;
        Minecraft.getInstance().player = null;
        assertEquals(standInPose, pose(player));
    }
}
