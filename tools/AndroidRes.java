// Build helper for an Android app built by Maven without Gradle or the Android SDK.
// Run by exec-maven-plugin as a single-file Java program: java tools/AndroidRes.java key=value ...
//
//  aars=FILE         path list written by dependency:build-classpath (includeTypes=aar)
//  manifest=FILE     the app's AndroidManifest.xml
//  res=DIR[,DIR]     the app's res folders (highest priority first)
//  framework=APK     -I for aapt (Debian: /usr/share/android-framework-res/framework-res.apk)
//  work=DIR          scratch: fixed AAR res, R.txt, resources.ap_
//  gen=DIR           generated R.java sources (add it as a source root)
//  classes=DIR       where the classes of every AAR's classes.jar and libs/*.jar are unpacked
//  extraPackages=P:Q packages that get a full copy of the app's R (e.g. decompiled libraries in src)
//  pins=FILE[,FILE]  optional "type name id" lines (ids to keep, e.g. taken from hand-written R
//                    classes); written as a generated public.xml for the ones that are defined
//  assets=DIR        optional assets folder packaged into the apk
//  maxApi=29         drop AAR res folders qualified -vNN above this (aapt1 can't link them)
//  aapt=aapt
//
// What it does: unpacks each AAR, rewrites aapt2-only syntax so aapt1 accepts it, runs
// aapt1 once over app res + AAR res, writes R.java for the app package (and extraPackages),
// then one R.java per AAR package holding only the names in that AAR's R.txt (ids from the app's
// R.txt, as the Android Gradle plugin does), and unpacks the AARs' classes for the class path.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        List<Path> aars = Arrays.stream(Files.readString(Path.of(opt.get("aars"))).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Path::of).collect(Collectors.toList());
        Path manifest = Path.of(opt.get("manifest"));
        List<Path> appRes = Arrays.stream(opt.getOrDefault("res", "").split(",")).filter(s -> !s.isBlank())
                .map(Path::of).filter(Files::isDirectory).collect(Collectors.toList());
        Path work = Path.of(opt.get("work")), gen = Path.of(opt.get("gen")), classes = Path.of(opt.get("classes"));
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        List<Path> pinFiles = Arrays.stream(opt.getOrDefault("pins", "").split(",")).filter(x -> !x.isBlank())
                .map(Path::of).filter(Files::exists).collect(Collectors.toList());

        // Up to date? (inputs: the option values, the AAR list, every app res/manifest/pins file and this tool)
        String stamp = stamp(aars, manifest, appRes, pinFiles);
        Path stampFile = work.resolve("stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(gen) && Files.isDirectory(classes)) {
            System.out.println("[AndroidRes] up to date");
            return;
        }
        deleteTree(work); deleteTree(gen);
        Files.createDirectories(work); Files.createDirectories(gen); Files.createDirectories(classes);

        // 1. unpack AARs: fixed res, package name, R.txt, classes
        List<Path> libRes = new ArrayList<>();
        Map<String, List<String>> libSymbols = new LinkedHashMap<>(); // package -> R.txt lines
        int n = 0;
        for (Path aar : aars) {
            String name = String.format("%03d-%s", n++, aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path resOut = work.resolve("res").resolve(name);
            String pkg = null; List<String> rtxt = null; boolean hasRes = false;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(z.entries())) // aapt2 <macro>s, expanded below
                    if (e.getName().matches("res/values[^/]*/[^/]+\\.xml")) {
                        Matcher m = MACRO.matcher(read(z, e));
                        while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    }
                Set<String> ids = new TreeSet<>();
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (en.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(z, e));
                        if (m.find()) pkg = m.group(1);
                    } else if (en.equals("R.txt")) {
                        rtxt = Arrays.asList(read(z, e).split("\n"));
                    } else if (en.equals("classes.jar") || en.matches("libs/[^/]+\\.jar")) {
                        unzipClasses(z.getInputStream(e), classes);
                    } else if (en.startsWith("res/") && !e.isDirectory()) {
                        String[] parts = en.split("/");
                        if (parts.length != 3 || tooNew(parts[1], maxApi)) continue;
                        Path out = resOut.resolve(parts[1]).resolve(parts[2]);
                        Files.createDirectories(out.getParent());
                        if (en.endsWith(".xml")) {
                            String text = read(z, e);
                            Matcher m = IDREF.matcher(text);
                            while (m.find()) ids.add(m.group(1));
                            if (parts[1].startsWith("values")) text = fixValues(text);
                            text = expandMacros(text, macros);
                            Files.writeString(out, text);
                        } else {
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        }
                        hasRes = true;
                    }
                }
                if (hasRes && !ids.isEmpty()) { // aapt1 can't forward-reference @id/x before its @+id/x
                    Files.createDirectories(resOut.resolve("values"));
                    Files.writeString(resOut.resolve("values/aapt1_ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                            + ids.stream().map(i -> "    <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
                }
            }
            if (hasRes) libRes.add(resOut);
            if (pkg != null && rtxt != null) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rtxt);
        }

        // 2. aapt1, twice if ids are pinned: the first pass tells which pinned names exist
        Path pinRes = work.resolve("pins-res");
        String appPkg = matchOne(Files.readString(manifest), "package=\"([^\"]+)\"");
        String extra = opt.getOrDefault("extraPackages", "");
        runAapt(manifest, appRes, libRes, work, extra);
        if (!pinFiles.isEmpty()) {
            Set<String> defined = Files.readAllLines(work.resolve("R.txt")).stream().map(l -> l.split(" "))
                    .filter(p -> p.length >= 4 && p[0].equals("int") && !p[1].equals("styleable")).map(p -> p[1] + "/" + p[2]).collect(Collectors.toSet());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            int kept = 0, missing = 0;
            List<String> pinLines = new ArrayList<>();
            for (Path pf : pinFiles) pinLines.addAll(Files.readAllLines(pf));
            for (String l : pinLines) {
                String[] p = l.trim().split("\\s+");
                if (p.length < 3 || l.startsWith("#")) continue;
                if (defined.contains(p[0] + "/" + p[1])) {
                    sb.append("    <public type=\"").append(p[0]).append("\" name=\"").append(p[1]).append("\" id=\"").append(p[2]).append("\"/>\n");
                    kept++;
                } else missing++;
            }
            Files.createDirectories(pinRes.resolve("values"));
            Files.writeString(pinRes.resolve("values/public.xml"), sb.append("</resources>\n").toString());
            System.out.println("[AndroidRes] pinned ids: " + kept + " kept, " + missing + " not defined in res (skipped)");
            List<Path> res2 = new ArrayList<>(); res2.add(pinRes); res2.addAll(appRes);
            runAapt(manifest, res2, libRes, work, extra);
        }
        copyTree(work.resolve("aapt-gen"), gen);
        // R2: ButterKnife's copy of the app's R, which a few Java screens import
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        Files.writeString(appR.resolveSibling("R2.java"), Files.readString(appR).replaceFirst("public final class R \\{", "public final class R2 {"));

        // 3. R.java per AAR package: the AAR's own names, the app's ids
        Map<String, String> ids = new HashMap<>();
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Set<String> skip = new HashSet<>(Arrays.asList(extra.split(":"))); skip.add(appPkg);
        int missingSyms = 0;
        for (Map.Entry<String, List<String>> e : libSymbols.entrySet()) {
            if (skip.contains(e.getKey())) continue;
            Map<String, List<String>> byType = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String l : e.getValue()) {
                String[] p = l.trim().split(" ", 4);
                if (p.length < 4 || !seen.add(p[1] + " " + p[2])) continue;
                String v = ids.get(p[1] + " " + p[2]);
                if (v == null) { missingSyms++; v = p[0] + " " + (p[0].equals("int[]") ? "{ }" : "0"); }
                String[] tv = v.split(" ", 2);
                String javaType = tv[0], value = tv[1];
                if (javaType.equals("int[]")) value = "{ " + value.replaceAll("^\\{|\\}$", "").trim() + " }";
                byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add("    public static " + javaType + " " + p[2] + " = " + value + ";");
            }
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidRes.java */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet())
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(String.join("\n", t.getValue())).append("\n  }\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        if (missingSyms > 0) System.out.println("[AndroidRes] " + missingSyms + " AAR R.txt symbols not in the linked table (e.g. from other versions of their dependencies, or from dropped -v" + (maxApi + 1) + "+ folders): set to 0");
        Files.write(work.resolve("aar-classes.txt"), unpacked);
        Files.writeString(stampFile, stamp);
        System.out.println("[AndroidRes] " + aars.size() + " AARs, " + libSymbols.size() + " library R classes, apk " + work.resolve("resources.ap_"));
    }

    static void runAapt(Path manifest, List<Path> appRes, List<Path> libRes, Path work, String extra) throws Exception {
        deleteTree(work.resolve("aapt-gen")); Files.createDirectories(work.resolve("aapt-gen"));
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", opt.get("framework")));
        for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-J", work.resolve("aapt-gen").toString(), "--output-text-symbols", work.toString(),
                "-F", work.resolve("resources.ap_").toString()));
        if (!extra.isBlank()) { cmd.add("--extra-packages"); cmd.add(extra); }
        if (opt.containsKey("assets") && Files.isDirectory(Path.of(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new RuntimeException("cannot run aapt (Debian: apt-get install -y aapt android-framework-res): " + e.getMessage(), e);
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new RuntimeException("aapt failed: " + String.join(" ", cmd));
        }
    }

    // ---- aapt2 -> aapt1 rewrites of values XML ----
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern IDREF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([^\"]+)\"([^>]*?)(/?)>");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");

    static String fixValues(String t) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");           // <id name=x/> is aapt2-only
        t = ANDROID_ATTR.matcher(t).replaceAll(m -> {                                    // no format= on android: attrs
            String rest = (m.group(1) + " " + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").trim();
            return Matcher.quoteReplacement("<attr name=\"android:" + m.group(2) + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">");
        });
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // 30% in <dimen>
        return t;
    }

    static String expandMacros(String t, Map<String, String> macros) {
        if (macros.isEmpty()) return t;
        t = MACRO.matcher(t).replaceAll("");
        for (int i = 0; i < 5 && t.contains("@macro/"); i++)
            t = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        return t;
    }

    static boolean tooNew(String dir, int maxApi) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) > maxApi;
    }

    // ---- helpers ----
    static void unzipClasses(InputStream jar, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(jar)) { // also closes the entry stream; the AAR's ZipFile stays open
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                unpacked.add(dest.relativize(out).toString());
            }
        }
    }

    static final Set<String> unpacked = new TreeSet<>(); // written to <work>/aar-classes.txt: what tools/Stage.java keeps

    static String read(ZipFile z, ZipEntry e) throws IOException {
        try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static String matchOne(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        if (!m.find()) throw new IllegalStateException("no " + re);
        return m.group(1);
    }

    static String stamp(List<Path> aars, Path manifest, List<Path> appRes, List<Path> pins) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(new TreeMap<>(opt).toString().getBytes(StandardCharsets.UTF_8));
        List<Path> files = new ArrayList<>(aars); files.add(manifest);
        for (Path f : pins) md.update(Files.readAllBytes(f)); // content, not mtime: the build rewrites one of them
        List<Path> dirs = new ArrayList<>(appRes);
        if (opt.containsKey("assets") && Files.isDirectory(Path.of(opt.get("assets")))) dirs.add(Path.of(opt.get("assets")));
        for (Path r : dirs) try (Stream<Path> s = Files.walk(r)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
        Path self = Path.of("tools/AndroidRes.java");
        if (Files.exists(self)) files.add(self);
        for (Path f : files) md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path x : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(x).toString());
                if (Files.isDirectory(x)) Files.createDirectories(t); else Files.copy(x, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
