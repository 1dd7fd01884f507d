// Stand-in for the NeoForge loader: boots Mixin, constructs the mod, fires its events.
package net.neoforged.fml;

import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.packs.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public class StandInLoader {
    public static void main(String[] args) throws Exception { launch(args).forEach(System.out::println); }

    // Starts the mod with the given other mods treated as installed; returns the lines main prints.
    public static List<String> launch(String... otherModIds) throws Exception {
        URL modsToml = StandInLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String toml = new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        String modId = value(toml, "modId");
        StandInMixinService.boot(value(toml, "config"));
        ModList.get().loaded.add(modId);
        ModList.get().loaded.addAll(List.of(otherModIds));
        List<Class<?>> annotated = scan(modsToml.toURI());
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> type : annotated) {
            Mod mod = type.getAnnotation(Mod.class);
            // Only a constructor taking just the bus is used; NeoForge's loader also accepts
            // constructors taking the mod container or the dist.
            if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class).newInstance(bus);
        }
        for (Class<?> type : annotated) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only MOD-bus subscribers are registered; NeoForge's loader also registers GAME-bus
            // ones on its game event bus.
            if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD) bus.register(type);
        }

        List<Registry<?>> registries = List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB);
        // RegisterEvent fires for just these four registries, in this order; NeoForge fires it for
        // every registry.
        registries.forEach(registry -> bus.post(new RegisterEvent(registry)));
        AddPackFindersEvent packs = bus.post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES));
        List<String> lines = new ArrayList<>();
        registries.forEach(registry -> lines.add(registry.name + " (" + registry.entries.size() + "): " + registry.entries.keySet()));
        Registries.CREATIVE_MODE_TAB.entries.forEach((id, tab) -> lines.add("tab " + id + " title=" + tab.title.key()
                + " icon=" + Registries.ITEM.getKey(tab.icon.get().getItem()) + " before=" + tab.tabsBefore
                + " items=" + tab.getDisplayItems().stream().map(Registries.ITEM::getKey).toList()));
        packs.packs.forEach(pack -> lines.add(pack.toString()));
        return lines;
    }

    private static String value(String toml, String key) {
        Matcher matcher = Pattern.compile(key + "\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        if (!matcher.find()) throw new IllegalStateException("neoforge.mods.toml has no " + key);
        return matcher.group(1);
    }

    // Loads, uninitialised, the classes beside mods.toml marked @Mod or @EventBusSubscriber; the others are only read.
    private static List<Class<?>> scan(URI modsToml) throws Exception {
        if (modsToml.getScheme().equals("jar")) FileSystems.newFileSystem(modsToml, Map.of());
        Path root = Path.of(modsToml).getParent().getParent();
        List<String> wanted = List.of(Type.getDescriptor(Mod.class), Type.getDescriptor(EventBusSubscriber.class));
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                List<AnnotationNode> annotations = node.visibleAnnotations == null ? List.of() : node.visibleAnnotations;
                if (annotations.stream().anyMatch(a -> wanted.contains(a.desc))) {
                    found.add(Class.forName(node.name.replace('/', '.'), false, StandInLoader.class.getClassLoader()));
                }
            }
        }
        return found;
    }
}
