// Build step: mirrors the source roots into one folder, less the files named in the exclude list,
// so that kotlinc and javac compile only what compiles yet (kotlin-maven-plugin has no excludes).
// Usage: java tools/Stage.java <exclude list> <out dir> [--clean=<classes dir>:<kept list>] <root> [<root> ...]
// --clean deletes from the classes dir every file that the kept list (the AAR classes that
// tools/AndroidRes.java unpacked there) doesn't name, so no class of a source left out survives.
// Exclude list: one path per line, relative to the project root; a line ending in '/' takes a whole
// folder; '#' starts a comment.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Stage {
    public static void main(String[] args) throws IOException {
        Set<String> files = new HashSet<>();
        List<String> dirs = new ArrayList<>();
        for (String l : Files.readAllLines(Path.of(args[0]))) {
            l = l.replaceAll("#.*", "").trim();
            if (l.isEmpty()) continue;
            if (l.endsWith("/")) dirs.add(l); else files.add(l);
        }
        Path out = Path.of(args[1]);
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int kept = 0, left = 0;
        Set<String> seen = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
            if (args[i].startsWith("--clean=")) { clean(args[i].substring(8)); continue; }
            Path root = Path.of(args[i]);
            if (!Files.isDirectory(root)) continue;
            List<Path> all;
            try (Stream<Path> s = Files.walk(root)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : all) {
                String rel = f.toString().replace('\\', '/');
                seen.add(rel);
                if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                if (files.contains(rel) || dirs.stream().anyMatch(rel::startsWith)) { left++; continue; }
                Path t = out.resolve(root.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                kept++;
            }
        }
        for (String f : files) if (!seen.contains(f)) System.out.println("[Stage] listed but not in the tree: " + f);
        System.out.println("[Stage] " + kept + " sources staged, " + left + " left out by " + args[0]);
    }

    static void clean(String spec) throws IOException {
        int c = spec.lastIndexOf(':');
        Path classes = Path.of(spec.substring(0, c)), list = Path.of(spec.substring(c + 1));
        if (!Files.isDirectory(classes) || !Files.exists(list)) return;
        Set<String> keep = new HashSet<>(Files.readAllLines(list));
        List<Path> gone;
        try (Stream<Path> s = Files.walk(classes)) {
            gone = s.filter(Files::isRegularFile).filter(p -> !keep.contains(classes.relativize(p).toString())).collect(Collectors.toList());
        }
        for (Path p : gone) Files.delete(p);
    }
}
