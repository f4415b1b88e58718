/*
 * Prepares generated Android sources before the Java compile: it unpacks dependency AARs so their
 * jars sit on the class path, strips data-binding expressions out of the app layouts, has aapt
 * write the R classes and a resource package, then runs the data-binding annotation processor
 * without compiling, to emit the binding classes. main runs these steps in a fixed order because
 * each reads the previous one's output. aapt takes the app's resources from the stripped copies in
 * target/res, and the processor reads the layout-info files plus the R and layout sources written
 * under GEN. The helpers share the static paths, all rooted at the working directory.
 */
import android.databinding.annotationprocessor.ProcessDataBinding;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.writer.JavaFileWriter;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android part of the build, run by exec-maven-plugin in generate-sources:
 * unpacks the AARs onto the class path, runs data binding's layout processor, aapt, and the
 * data-binding annotation processor. Arguments: runtime AARs, all test-scope AARs, compile class path.
 */
public class Build {
    static final String PACKAGE = "com.braterix.ucaplatform";
    /**
     * The empty path resolves against the process's working directory, so this and every relative
     * path below (src/main/res, pom.xml, the aapt manifest argument) assume the build starts in
     * the project root.
     */
    static final Path ROOT = Paths.get("").toAbsolutePath();
    static final Path TARGET = ROOT.resolve("target");
    static final Path GEN = TARGET.resolve("generated-sources/app");
    static final Path DB_GEN = TARGET.resolve("generated-sources/databinding");
    static final Path DB_DIR = TARGET.resolve("databinding");

    public static void main(String[] args) throws Exception {
        List<String> runtimeAars = split(args[0]);
        List<String> testAars = split(args[1]);
        // Test-scope AARs that are also runtime AARs are dropped so each AAR is unpacked once,
        // into classes; for test {a, b} and runtime {a}, only b goes to test-classes.
        testAars.removeAll(runtimeAars);
        List<String> classpath = split(args[2]);

        List<Path> resDirs = new ArrayList<>();
        List<String> extraPackages = new ArrayList<>();
        for (String aar : runtimeAars) {
            Path dir = unpack(aar, TARGET.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
            }
            Path rTxt = dir.resolve("R.txt");
            // Only a library with a non-empty R.txt adds its package to aapt's extra packages; a
            // missing or empty R.txt skips the manifest read entirely.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // The package comes from the first package="..." match in the manifest text, not
                // from XML parsing; if nothing matches, the library is left out without notice.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(read(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !extraPackages.contains(m.group(1))) {
                    extraPackages.add(m.group(1));
                }
            }
        }
        for (String aar : testAars) {
            unpack(aar, TARGET.resolve("test-classes"));
        }

        // 1. data binding: strip the expressions into target/res and write the layout-info files
        Files.createDirectories(GEN);
        Path appRes = TARGET.resolve("res");
        // Both outputs are removed first so layouts deleted from src/main/res leave no stale
        // stripped copies or layout-info files; deleteTree does nothing when the folder is absent.
        deleteTree(appRes);
        Path layoutInfo = DB_DIR.resolve("layout-info");
        deleteTree(layoutInfo);
        Files.createDirectories(layoutInfo);
        // Turns a canonical class name into a file under GEN, e.g. a.b.C becomes GEN/a/b/C.java,
        // and hands it to the writer's File-based overload.
        JavaFileWriter writer = new JavaFileWriter() {
            @Override
            public void writeToFile(String canonicalName, String contents) {
                writeToFile(GEN.resolve(canonicalName.replace('.', '/') + ".java").toFile(), contents);
            }
        };
        LayoutXmlProcessor processor = new LayoutXmlProcessor(PACKAGE, writer, file -> file);
        // Reads src/main/res and writes the layouts, with their binding expressions removed, into
        // target/res, which is the app resource folder aapt gets below.
        processor.processResources(new LayoutXmlProcessor.ResourceInput(false,
                ROOT.resolve("src/main/res").toFile(), appRes.toFile()));
        processor.writeLayoutInfoFiles(layoutInfo.toFile());
        // Written through the writer above, so this class lands under GEN and is among the sources
        // handed to the processor in step 3.
        processor.writeEmptyInfoClass();

        // 2. aapt: R for the app and the libraries, and the resource package Robolectric reads
        List<String> aapt = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", GEN.toString(), "-F", TARGET.resolve("resources.ap_").toString(),
                "-S", appRes.toString()));
        for (Path res : resDirs) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        // The flag is added only when at least one package was found; the packages are joined with
        // colons, e.g. [x.y, z.w] becomes x.y:z.w, and aapt writes an R class in each of them as
        // well as in the app's package.
        if (!extraPackages.isEmpty()) {
            aapt.add("--extra-packages");
            aapt.add(String.join(":", extraPackages));
        }
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build before
        // the processor can see missing or partial R sources.
        Process p = new ProcessBuilder(aapt).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // 3. the data-binding annotation processor writes the *Binding classes
        deleteTree(DB_GEN);
        Files.createDirectories(DB_GEN);
        List<File> sources = new ArrayList<>();
        for (String dir : new String[]{"src/main/java", "stubs/java", GEN.toString()}) {
            sources.addAll(javaFiles(ROOT.resolve(dir)));
        }
        List<String> cp = new ArrayList<>(classpath);
        cp.add(TARGET.resolve("classes").toString());
        // Every .bin file found anywhere in each runtime AAR's unpacked folder is copied flat into
        // build/dependent-lib-artifacts under the bindingBuildFolder passed below; when two AARs
        // hold files with the same name, only the later one remains.
        Path bindingLibs = DB_DIR.resolve("build/dependent-lib-artifacts");
        Files.createDirectories(bindingLibs);
        for (String aar : runtimeAars) {
            try (Stream<Path> files = Files.walk(aarDir(aar))) {
                for (Path bin : files.filter(f -> f.toString().endsWith(".bin")).collect(Collectors.toList())) {
                    Files.copy(bin, bindingLibs.resolve(bin.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // -proc:only runs annotation processing without compiling classes, and -s sends generated
        // sources to DB_GEN; xmlOutDir points the processor at the layout-info files written in
        // step 1.
        List<String> options = Arrays.asList("-proc:only", "-encoding", "UTF-8", "-nowarn",
                "-classpath", String.join(File.pathSeparator, cp), "-s", DB_GEN.toString(),
                "-d", DB_DIR.resolve("classes").toString(),
                "-Aandroid.databinding.modulePackage=" + PACKAGE,
                "-Aandroid.databinding.artifactType=APPLICATION",
                "-Aandroid.databinding.minApi=15",
                "-Aandroid.databinding.sdkDir=" + DB_DIR,
                "-Aandroid.databinding.bindingBuildFolder=" + DB_DIR.resolve("build"),
                "-Aandroid.databinding.generationalFileOutDir=" + DB_DIR.resolve("gen"),
                "-Aandroid.databinding.xmlOutDir=" + layoutInfo,
                "-Aandroid.databinding.enableDebugLogs=false",
                "-Aandroid.databinding.printEncodedErrors=false",
                "-Aandroid.databinding.isTestVariant=false",
                "-Aandroid.databinding.enableForTests=false");
        Files.createDirectories(DB_DIR.resolve("classes"));
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            Iterable<? extends JavaFileObject> units = fm.getJavaFileObjectsFromFiles(sources);
            JavaCompiler.CompilationTask task = javac.getTask(null, fm, null, options, null, units);
            task.setProcessors(Arrays.asList(new ProcessDataBinding()));
            task.call();
        }
    }

    /** Unzips an AAR under target/aars and its jars into classesDir; returns the AAR's folder. */
    static Path unpack(String aar, Path classesDir) throws IOException {
        Path dir = aarDir(aar);
        unzip(Paths.get(aar), dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            unzip(jar, classesDir);
        }
        return dir;
    }

    /** target/aars/group_artifact: two AARs share the file name runtime-1.1.1.aar. */
    static Path aarDir(String aar) {
        // Assumes a Maven repository layout of .../group/artifact/version/file.aar:
        // repo/org/example/lib/1.0/lib-1.0.aar gives target/aars/example_lib. Only the last group
        // segment is used, and a path with too few parent folders throws a NullPointerException.
        Path version = Paths.get(aar).getParent();
        Path artifact = version.getParent();
        return TARGET.resolve("aars").resolve(artifact.getParent().getFileName() + "_" + artifact.getFileName());
    }

    /**
     * Extracts each entry of zip under into, skipping META-INF entries so no jar's manifest or
     * signature files reach the shared classes folder. It also skips any entry whose normalized
     * path leaves into; for example, ../x resolves to a sibling of into and fails the startsWith
     * test.
     */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipFile file = new ZipFile(zip.toFile())) {
            for (ZipEntry entry : file.stream().collect(Collectors.toList())) {
                Path out = into.resolve(entry.getName()).normalize();
                if (!out.startsWith(into) || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    try (InputStream in = file.getInputStream(entry)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /** The .java files under dir, less the pom's compiler excludes. */
    static List<File> javaFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        Set<PathMatcher> excludes = new LinkedHashSet<>();
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(read(ROOT.resolve("pom.xml")));
        while (m.find()) {
            excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + m.group(1).trim()));
        }
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(f -> f.toString().endsWith(".java"))
                    .filter(f -> excludes.stream().noneMatch(x -> x.matches(dir.relativize(f))))
                    .map(Path::toFile).collect(Collectors.toList());
        }
    }

    /**
     * Empty pieces are dropped, so an empty argument gives an empty list; the result is an
     * ArrayList because main calls removeAll on it.
     */
    static List<String> split(String list) {
        return Arrays.stream(list.split(File.pathSeparator)).filter(s -> !s.isEmpty())
                .collect(Collectors.toCollection(ArrayList::new));
    }

    static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /**
     * Reverse path order puts children before their parents, e.g. d/x/y, then d/x, then d, so each
     * folder is already empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(f);
                }
            }
        }
    }
}
