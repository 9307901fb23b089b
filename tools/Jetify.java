// Build step: SmartRefreshLayout 2.0.5 from Maven Central is compiled against the old support library. This rewrites
// its class files in place to the AndroidX / Material classes that replaced those types (as Jetifier does).
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    /**
     * Keys and values are JVM internal names, with slashes. Keys that end in a class name rather
     * than "/" also catch that class's nested types, since "$Behavior" is kept as a suffix. Keys
     * may overlap, as the two android/support/v4/view entries do, and the longest match in map()
     * decides between them. Map.of throws at class load if a key is repeated.
     */
    private static final Map<String, String> PREFIXES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/v4/app/", "androidx/fragment/app/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            // Looks for the longest key of PREFIXES that begins the internal name and swaps only
            // that part. Map.of gives no fixed iteration order, so the loop does not stop at the
            // first match. For example, "android/support/v4/view/ViewPager$OnPageChangeListener"
            // matches both "android/support/v4/view/" (24 chars) and
            // "android/support/v4/view/ViewPager" (33 chars). The longer key wins, so the name
            // becomes "androidx/viewpager/widget/ViewPager$OnPageChangeListener" instead of going
            // to androidx/core/view. A name that matches no key is returned unchanged.
            @Override
            public String map(String name) {
                String best = null;
                for (String prefix : PREFIXES.keySet()) {
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        List<Path> classes;
        // args[0] is the root folder, and with no argument this throws
        // ArrayIndexOutOfBoundsException. Files.walk goes through every subfolder, and
        // try-with-resources closes the directory stream it holds open. Every .class path is
        // collected into a list before any file is rewritten.
        try (Stream<Path> walk = Files.walk(Paths.get(args[0]))) {
            classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            // Flags 0 make ASM copy max stack, max locals and the stack map frames as they were
            // read, and ClassRemapper renames the types inside the frames too. Renaming a type
            // changes no stack sizes, so nothing has to be recomputed. COMPUTE_FRAMES would need
            // the AndroidX classes to be loadable by this tool to find common superclasses.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // Each file is overwritten at its old path with the rewritten bytes. Running the tool
            // again does nothing more, since no android/support names are left to match.
            Files.write(file, writer.toByteArray());
        }
    }
}
