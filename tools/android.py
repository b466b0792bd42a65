#!/usr/bin/env python3
"""Does for the Maven build what Android's Gradle plugin would: run it before Maven.

1. Resolves the pom's profile "aars" (the Android libraries) with Maven, fetches each library once,
   at the highest version the graph asks for, and merges the classes of the AARs (classes.jar and
   libs/*.jar) and of the plain jars they bring into build/aar-classes.jar.
2. Merges the libraries' manifests into the app's (build/AndroidManifest.xml), and compiles
   src/main/res with the libraries' res/ through Debian's aapt into build/res-config/resources.ap_,
   which Robolectric loads (build/res-config/com/android/tools/test_config.properties). The app's
   resource ids are pinned to the values of src/main/java/com/telnono/videos/R.java; the libraries'
   R classes go to build/gen.
Work is skipped when its inputs have not changed.
"""
import glob, hashlib, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.join(ROOT, "build")
M2 = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.telnono.videos"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
# Already on the class path through the pom's own dependencies, or only for Robolectric's use.
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx", "com.squareup.okhttp3", "com.squareup.okio",
               "com.google.code.gson", "com.squareup.moshi", "io.ktor", "org.robolectric", "junit",
               "org.hamcrest", "com.telnono")


def run(*cmd, **kw):
    print("+", " ".join(cmd), flush=True)
    subprocess.run(cmd, check=True, cwd=ROOT, **kw)


def digest(*paths):
    h = hashlib.sha256()
    for path in paths:
        files = [path] if os.path.isfile(path) else sorted(
            os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs)
        for f in files:
            h.update(f.encode())
            with open(f, "rb") as fh:
                h.update(fh.read())
    return h.hexdigest()


def up_to_date(stamp, key):
    path = os.path.join(BUILD, stamp)
    if os.path.exists(path) and open(path).read() == key:
        return True
    return False


def mark(stamp, key):
    with open(os.path.join(BUILD, stamp), "w") as f:
        f.write(key)


def version_key(v):
    """Releases before pre-releases: 1.6.0 is taken over 1.7.0-beta01."""
    return (not re.search(r"[a-zA-Z]", v), [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)])


def packaging(g, a, v):
    pom = os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")
    if os.path.exists(pom):
        m = re.search(r"<packaging>\s*([\w-]+)\s*</packaging>", open(pom, encoding="utf-8", errors="replace").read())
        if m and m.group(1) == "aar":
            return "aar"
    return "jar"


def libraries():
    """Fetches the libraries of the profile "aars" into build/libs; returns their file names."""
    tree = os.path.join(BUILD, "tree.txt")
    run("mvn", "-B", "-q", "-Daars", "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree",
        f"-DoutputFile={tree}", "-Dverbose")
    versions, types = {}, {}
    for line in open(tree).read().splitlines()[1:]:
        # verbose: "(g:a:type:v:scope - omitted for ...)" names the versions that others asked for
        parts = re.sub(r"^[-+|\\ ]*\(?", "", line).split(" ")[0].rstrip(")").split(":")
        g, a, t, v, scope = parts[0], parts[1], parts[2], parts[-2], parts[-1]
        if g.startswith(SKIP_GROUPS) or (scope in ("test", "provided") and not g.startswith("androidx.test")):
            continue
        if (g, a) not in versions or version_key(v) > version_key(versions[(g, a)]):
            versions[(g, a)] = v
        if t == "aar":
            types[(g, a)] = "aar"
    libs = os.path.join(BUILD, "libs")
    shutil.rmtree(libs, ignore_errors=True)
    fetch(libs, [(g, a, v, types.get((g, a)) or packaging(g, a, v)) for (g, a), v in sorted(versions.items())])
    # a Kotlin multiplatform library's own jar holds no classes: they are in its "-jvm" artifact
    empty = []
    for (g, a), v in sorted(versions.items()):
        jar = os.path.join(libs, f"{a}-{v}.jar")
        if os.path.exists(jar) and not any(n.endswith(".class") for n in zipfile.ZipFile(jar).namelist()):
            os.remove(jar)
            empty.append((g, a + "-jvm", v, "jar"))
    if empty:
        fetch(libs, empty)
    return sorted(os.listdir(libs))


def fetch(libs, artifacts):
    deps = [f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
            f"</exclusion></exclusions></dependency>" for g, a, v, t in artifacts]
    pom = os.path.join(BUILD, "fetch", "pom.xml")
    os.makedirs(os.path.dirname(pom), exist_ok=True)
    with open(pom, "w") as f:
        f.write("<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>fetch</artifactId>"
                "<version>1</version><dependencies>" + "\n".join(deps) + "</dependencies></project>")
    run("mvn", "-B", "-q", "-f", pom,
        "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies", f"-DoutputDirectory={libs}")


def unpack(names):
    """Merges the classes into build/aar-classes.jar and unpacks each AAR's res/ and manifest."""
    libs, aars = os.path.join(BUILD, "libs"), os.path.join(BUILD, "aars")
    shutil.rmtree(aars, ignore_errors=True)
    seen = set()
    with zipfile.ZipFile(os.path.join(BUILD, "aar-classes.jar.tmp"), "w", zipfile.ZIP_DEFLATED) as out:
        def merge(jar):
            with zipfile.ZipFile(jar) as z:
                for e in z.infolist():
                    n = e.filename
                    if n in seen or n.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|EC)$", n) \
                            or n == "META-INF/MANIFEST.MF" or n.endswith("module-info.class"):
                        continue
                    seen.add(n)
                    out.writestr(e, z.read(n))
        for name in names:
            path = os.path.join(libs, name)
            if not name.endswith(".aar"):
                merge(path)
                continue
            base = os.path.join(aars, name[:-4])
            with zipfile.ZipFile(path) as z:
                for n in z.namelist():
                    if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt", "classes.jar") \
                            or (n.startswith("libs/") and n.endswith(".jar")):
                        z.extract(n, base)
            extra = os.path.join(base, "libs")
            for jar in [os.path.join(base, "classes.jar")] + (
                    [os.path.join(extra, j) for j in sorted(os.listdir(extra))] if os.path.isdir(extra) else []):
                if os.path.exists(jar):
                    merge(jar)
    os.replace(os.path.join(BUILD, "aar-classes.jar.tmp"), os.path.join(BUILD, "aar-classes.jar"))
    macros = {}
    for d in lib_dirs():
        for sub in glob.glob(os.path.join(d, "res", "*")):
            # Debian's framework is API 29: what is only for API 30 and up stays out
            if any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in os.path.basename(sub).split("-")):
                shutil.rmtree(sub)
        for f in glob.glob(os.path.join(d, "res", "values*", "*.xml")):
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    for d in lib_dirs():
        for f in glob.glob(os.path.join(d, "res", "*", "*.xml")):
            for_aapt1(f, macros)


def for_aapt1(path, macros):
    """Rewrites what aapt2 takes and Debian's aapt does not: <id> and <macro> tags, ids named before
    they are declared, and formats given again to the framework's attributes."""
    text = original = open(path, encoding="utf-8").read()
    text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    # android:lStar is of API 31; its styleable index is given the library's own lStar (see fix_r)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<dimen (name="[^"]+")>([\d.]+%)</dimen>', r'<item \1 type="dimen" format="fraction">\2</item>', text)
    if "/values" not in path:
        text = text.replace('"@id/', '"@+id/')
    if text != original:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def lib_dirs():
    aars = os.path.join(BUILD, "aars")
    return [os.path.join(aars, d) for d in sorted(os.listdir(aars))]


def lib_package(d):
    return ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot().get("package")


def pinned_ids():
    """res/values/public.xml pinning every resource of R.java to its id there."""
    src = open(os.path.join(ROOT, "src/main/java/com/telnono/videos/R.java")).read()
    lines = []
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", src, re.S):
        if cls == "styleable":
            continue
        for name, value in re.findall(r"public static int (\w+) = (\d+);", body):
            if cls == "style":
                name = name.replace("_", ".")
            if cls == "navigation":
                cls = "transition"
            lines.append(f'    <public type="{cls}" name="{name}" id="0x{swap_type(int(value)):08x}" />')
            if cls == "id":
                lines.append(f'    <item type="id" name="{name}" />')
    d = os.path.join(BUILD, "pinned-res", "values")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "public.xml"), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")


def merged_manifest():
    """The app's manifest with the libraries' permissions and components added."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    app = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml"))
    root, application = app.getroot(), app.getroot().find("application")
    name = f"{{{ANDROID_NS}}}name"
    have = {(e.tag, e.get(name)) for e in root.iter()}
    for d in lib_dirs():
        text = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        lib = ET.fromstring(text.replace("${applicationId}", APP_PACKAGE))
        for e in lib:
            if e.tag in ("uses-permission", "permission") and (e.tag, e.get(name)) not in have:
                root.insert(0, e)
                have.add((e.tag, e.get(name)))
        for e in lib.findall("application/*"):
            if (e.tag, e.get(name)) in have:
                # a component that several libraries declare gets the meta-data of each
                first = next(c for c in application if (c.tag, c.get(name)) == (e.tag, e.get(name)))
                first.extend(m for m in e if (m.tag, m.get(name)) not in {(c.tag, c.get(name)) for c in first})
                continue
            application.append(e)
            have.add((e.tag, e.get(name)))
    app.write(os.path.join(BUILD, "AndroidManifest.xml"), encoding="utf-8", xml_declaration=True)


def app_res():
    """A copy of src/main/res for Debian's aapt, which has no type "navigation": the graphs go in as
    "transition", a name of the same length that the package is renamed back to after."""
    res = os.path.join(BUILD, "app-res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), res)
    for sub, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                path = os.path.join(sub, f)
                text = open(path, encoding="utf-8").read()
                if "@navigation/" in text:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(text.replace("@navigation/", "@transition/"))
    if os.path.isdir(os.path.join(res, "navigation")):
        os.rename(os.path.join(res, "navigation"), os.path.join(res, "transition"))
    return res


def swap_type(res_id):
    """Debian's aapt wants attr as the package's first type, where R.java has anim: the two are built
    swapped, and swapped back in the package."""
    if res_id >> 24 == 0x7F and (res_id >> 16) & 0xFF in (1, 4):
        return res_id ^ 0x00050000
    return res_id


REFERENCES = (0x01, 0x02, 0x07, 0x08)  # Res_value types that hold a resource id


def swap_value(buf, at):
    """A Res_value at this offset: size, res0, dataType, data."""
    if buf[at + 3] in REFERENCES:
        struct.pack_into("<I", buf, at + 4, swap_type(struct.unpack_from("<I", buf, at + 4)[0]))


def fix_table(buf):
    """resources.arsc: type ids, references, bag keys and parents; and the type names."""
    header_size, = struct.unpack_from("<H", buf, 2)
    at = header_size
    while at < len(buf):
        kind, hsize, size = struct.unpack_from("<HHI", buf, at)
        if kind == 0x0200:  # package
            pkg_id, = struct.unpack_from("<I", buf, at + 8)
            type_strings, = struct.unpack_from("<I", buf, at + 268)
            pool = at + type_strings
            fix_type_names(buf, pool)
            sub = at + hsize
            while sub < at + size:
                skind, shsize, ssize = struct.unpack_from("<HHI", buf, sub)
                if pkg_id == 0x7F and skind in (0x0201, 0x0202) and buf[sub + 8] in (1, 4):
                    buf[sub + 8] ^= 5
                if skind == 0x0201:  # type
                    count, start = struct.unpack_from("<II", buf, sub + 12)
                    for i in range(count):
                        off, = struct.unpack_from("<I", buf, sub + shsize + 4 * i)
                        if off == 0xFFFFFFFF:
                            continue
                        e = sub + start + off
                        esize, flags = struct.unpack_from("<HH", buf, e)
                        if flags & 1:  # a bag: parent, count, then (name, Res_value) pairs
                            parent, n = struct.unpack_from("<II", buf, e + 8)
                            struct.pack_into("<I", buf, e + 8, swap_type(parent))
                            m = e + esize
                            for _ in range(n):
                                struct.pack_into("<I", buf, m, swap_type(struct.unpack_from("<I", buf, m)[0]))
                                swap_value(buf, m + 4)
                                m += 12
                        else:
                            swap_value(buf, e + esize)
                sub += ssize
        at += size


def fix_type_names(buf, pool):
    """Swaps the names of types 1 and 4 ("attr" and "anim", of one length) and renames
    "transition" to "navigation" in the package's type string pool."""
    count, _, flags, strings_start = struct.unpack_from("<IIII", buf, pool + 8)
    utf8 = flags & 0x100
    offsets = [struct.unpack_from("<I", buf, pool + 28 + 4 * i)[0] for i in range(count)]
    def span(i):
        s = pool + strings_start + offsets[i]
        if utf8:
            return s + 2, buf[s + 1]
        return s + 2, struct.unpack_from("<H", buf, s)[0] * 2
    (a, la), (b, lb) = span(0), span(3)
    if la == lb:
        buf[a:a + la], buf[b:b + lb] = bytes(buf[b:b + lb]), bytes(buf[a:a + la])
    for i in range(count):
        s, n = span(i)
        name = bytes(buf[s:s + n]).decode("utf-8" if utf8 else "utf-16-le")
        if name == "transition":
            buf[s:s + n] = "navigation".encode("utf-8" if utf8 else "utf-16-le")


def fix_xml(buf):
    """A compiled XML file: its resource map and attribute values."""
    at = struct.unpack_from("<H", buf, 2)[0]
    while at < len(buf):
        kind, hsize, size = struct.unpack_from("<HHI", buf, at)
        if kind == 0x0180:  # resource map
            for m in range(at + hsize, at + size, 4):
                struct.pack_into("<I", buf, m, swap_type(struct.unpack_from("<I", buf, m)[0]))
        elif kind == 0x0102:  # start element
            ext = at + hsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        at += size


def fix_package(apk):
    with zipfile.ZipFile(apk) as z:
        entries = [(e, bytearray(z.read(e.filename))) for e in z.infolist()]
    with zipfile.ZipFile(apk, "w") as z:
        for e, data in entries:
            if e.filename == "resources.arsc":
                fix_table(data)
            elif e.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                fix_xml(data)
            z.writestr(e, bytes(data))


def compile_resources():
    gen, out, full = os.path.join(BUILD, "gen"), os.path.join(BUILD, "res-config"), os.path.join(BUILD, "r-full")
    for d in (gen, full):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(os.path.join(out, "com/android/tools"), exist_ok=True)
    pinned_ids()
    merged_manifest()
    dirs = [d for d in lib_dirs() if os.path.isdir(os.path.join(d, "res"))]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--non-constant-id",
           "-M", os.path.join(BUILD, "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(BUILD, "pinned-res"), "-S", app_res()]
    for d in dirs:
        cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-J", full, "-F", os.path.join(out, "resources.ap_")]
    run(*cmd)
    fix_package(os.path.join(out, "resources.ap_"))
    library_r_classes(os.path.join(full, *APP_PACKAGE.split("."), "R.java"), gen)
    with open(os.path.join(out, "com/android/tools/test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(out, 'resources.ap_')}\n"
                f"android_merged_manifest={os.path.join(BUILD, 'AndroidManifest.xml')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def library_r_classes(full_r, gen):
    """Each library's R class, with the names of its R.txt and the values of the whole package.
    (The app's own R stays the one in src/main/java.)"""
    text = re.sub(r"0x7f0([14])", lambda m: "0x7f0" + ("4" if m.group(1) == "1" else "1"), open(full_r).read())
    text = re.sub(r"/\*\*.*?\*/", "", text, flags=re.S)
    values = {}
    for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        for kind, name, value in re.findall(r"public static (?:final )?(int(?:\[\])?) (\w+)\s*=\s*([^;]+);", body):
            values[(cls, name)] = (kind, " ".join(value.split()))
    for d in lib_dirs():
        rtxt = os.path.join(d, "R.txt")
        if not os.path.exists(rtxt):
            continue
        package = lib_package(d)
        classes = {}
        for line in open(rtxt).read().splitlines():
            parts = line.split(" ", 3)
            if len(parts) < 3:
                continue
            cls, name = parts[1], parts[2]
            if (cls, name) in values:
                kind, value = values[(cls, name)]
                classes.setdefault(cls, []).append(f"        public static {kind} {name} = {value};")
            elif name.endswith("_android_lStar") and (cls, name[:-14] + "_lStar") in values:
                # android:lStar is of API 31: the library's own lStar stands in for it
                classes.setdefault(cls, []).append(
                    f"        public static int {name} = {values[(cls, name[:-14] + '_lStar')][1]};")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n" + "".join(
                f"    public static final class {cls} {{\n" + "\n".join(lines) + "\n    }\n"
                for cls, lines in sorted(classes.items())) + "}\n")


def main():
    os.makedirs(BUILD, exist_ok=True)
    pom = digest(os.path.join(ROOT, "pom.xml"), os.path.abspath(__file__))
    if not up_to_date("libs.stamp", pom) or not os.path.exists(os.path.join(BUILD, "aar-classes.jar")):
        unpack(libraries())
        mark("libs.stamp", pom)
    res = pom + digest(os.path.join(ROOT, "src/main/res"), os.path.join(ROOT, "src/main/AndroidManifest.xml"),
                       os.path.join(ROOT, "src/main/java/com/telnono/videos/R.java"))
    if not up_to_date("res.stamp", res):
        compile_resources()
        mark("res.stamp", res)


if __name__ == "__main__":
    main()
