#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here (run by exec-maven-plugin at generate-sources).

- unpacks each AAR the build resolved: its classes.jar and libs/*.jar into target/classes (test-only AARs into
  target/test-classes), its res/ (rewritten for API 29 on a copy) compiled by aapt2;
- links the AARs' and the app's resources with aapt2 against Debian's framework-res.apk, writes the app's R in
  the package that the app's code names, and one R per library package from the link's R.txt;
- builds the stand-in libtunnel (stubs/native) into target/native for the tests and the start;
- makes the certificate of the local stand-in servers for the names in stubs/hosts (target/stubs);
- writes Robolectric's test_config.properties.
Usage: android_build.py BASEDIR R_PACKAGE
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, r_package = sys.argv[1], sys.argv[2]
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
assets = os.path.join(base, "src/main/assets")
work = os.path.join(target, "android")
gen = os.path.join(target, "generated-sources/r")


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), p.stdout, p.stderr))
    return p.stdout


def aar_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def stamp_ok(stamp, key):
    return os.path.exists(stamp) and open(stamp).read() == key


def unpack(aar, classes_dir):
    """Unzips an AAR once, and its jars into classes_dir; returns the unpacked folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, "aar", name)
    stamp = out + ".stamp"
    key = "%s %s" % (os.path.getmtime(aar), classes_dir)
    if not stamp_ok(stamp, key) or not os.path.isdir(classes_dir):
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # service lists and Kotlin module files (Kotlin finds top-level functions through them)
                        if (not n.startswith("META-INF/") or n.startswith("META-INF/services/")
                                or n.endswith(".kotlin_module")):
                            z.extract(n, classes_dir)
        open(stamp, "w").write(key)
    return out


QUAL_V = re.compile(r"-v(\d+)$")


def rewrite_res(src, dst):
    """Copies an AAR's res/ with the rewrites aapt2 2.19 and API 29 need."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    files = []
    for d in sorted(os.listdir(src)):
        m = QUAL_V.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            files.append((d, f))
    texts = {}
    for d, f in files:
        path = os.path.join(src, d, f)
        if f.endswith(".xml"):
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            texts[(d, f)] = text
    for (d, f), text in texts.items():
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
        # android:lStar is API 31: a local attr stands for it in styleables, and it is dropped from colours.
        if "<declare-styleable" in text:
            text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
            text = re.sub(r'(<declare-styleable[^>]*>)((?:(?!</declare-styleable>).)*)</declare-styleable>',
                          lambda m: m.group(1) + dedupe_attrs(m.group(2)) + "</declare-styleable>", text, flags=re.S)
        text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
        text = re.sub(r"@android:color/system_[a-z0-9_]+", "#FF808080", text)
        texts[(d, f)] = text
    for d, f in files:
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        if (d, f) in texts:
            open(os.path.join(dst, d, f), "w", encoding="utf-8").write(texts[(d, f)])
        else:
            shutil.copy(os.path.join(src, d, f), os.path.join(dst, d, f))


def dedupe_attrs(body):
    seen = set()
    def keep(m):
        name = m.group(1)
        if name in seen:
            return ""
        seen.add(name)
        return m.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', keep, body, flags=re.S)


def compile_res(name, res_dir, stamp_key):
    zip_path = os.path.join(work, "res-zips", name + ".zip")
    stamp = zip_path + ".stamp"
    if not stamp_ok(stamp, stamp_key):
        os.makedirs(os.path.dirname(zip_path), exist_ok=True)
        run("aapt2", "compile", "--dir", res_dir, "-o", zip_path)
        open(stamp, "w").write(stamp_key)
    return zip_path


def tree_key(folder):
    h = hashlib.sha1()
    for root, dirs, files in sorted(os.walk(folder)):
        dirs.sort()
        for f in sorted(files):
            p = os.path.join(root, f)
            h.update(p.encode())
            h.update(open(p, "rb").read())
    return h.hexdigest()


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, keys, values, folder):
    by_type = {}
    for t, n in keys:
        if (t, n) not in values and t == "styleable" and "_android_lStar" in n:
            # rewrite_res made android:lStar a local attr: the library's name reads the local attr's index
            values[(t, n)] = values.get((t, n.replace("_android_lStar", "_lStar")))
        if values.get((t, n)):
            by_type.setdefault(t, []).append(n)
    lines = ["package %s;" % package, "", "public final class R {"]
    for t in sorted(by_type):
        lines.append("  public static final class %s {" % t)
        for n in by_type[t]:
            jtype, value = values[(t, n)]
            lines.append("    public static %s %s = %s;" % (jtype, n, value.replace("{", "new int[] {") if jtype == "int[]" else value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(folder, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")
    return path


def main():
    os.makedirs(work, exist_ok=True)
    main_aars = aar_list("aars-main.txt")
    test_aars = [a for a in aar_list("aars-test.txt") if a not in main_aars]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    unpacked = [unpack(a, classes) for a in main_aars]
    for a in test_aars:
        unpack(a, test_classes)

    zips, lib_packages = [], []
    for folder in unpacked:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            name = os.path.basename(folder)
            fixed = os.path.join(work, "res-fixed", name)
            key = "%s" % os.path.getmtime(folder + ".stamp")
            if not stamp_ok(os.path.join(work, "res-zips", name + ".zip.stamp"), key):
                rewrite_res(res, fixed)
            zips.append(compile_res(name, fixed, key))
        rtxt = os.path.join(folder, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(folder, "AndroidManifest.xml")).read()).group(1)
            lib_packages.append((pkg, rtxt))

    app_zip = compile_res("app", app_res, tree_key(app_res))
    ap = os.path.join(target, "resources.ap_")
    rtxt = os.path.join(work, "R.txt")
    link_key = hashlib.sha1(("%s %s %s" % ([open(z + ".stamp").read() for z in zips + [app_zip]],
                                            open(manifest).read(), tree_key(assets) if os.path.isdir(assets) else "")).encode()).hexdigest()
    link_stamp = os.path.join(work, "link.stamp")
    if not stamp_ok(link_stamp, link_key) or not os.path.isdir(gen):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt2", "link", "-I", framework, "--manifest", manifest, "--auto-add-overlay",
               "--java", gen, "--custom-package", r_package, "--output-text-symbols", rtxt, "-o", ap]
        for z in reversed(zips):
            cmd += ["-R", z]
        cmd += ["-R", app_zip]
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        run(*cmd)
        check_type_bytes(rtxt)
        values = read_symbols(rtxt)
        lib_gen = os.path.join(work, "lib-r")
        shutil.rmtree(lib_gen, ignore_errors=True)
        sources, done = [], {r_package}
        for pkg, lib_rtxt in lib_packages:
            if pkg not in done:
                done.add(pkg)
                sources.append(write_r(pkg, read_symbols(lib_rtxt).keys(), values, lib_gen))
        # Library R classes are compiled here, once per link, so that Maven's compile stays small.
        argfile = os.path.join(work, "lib-r.args")
        open(argfile, "w").write("\n".join(sources))
        run("javac", "-nowarn", "-encoding", "UTF-8", "-d", classes, "@" + argfile)
        open(link_stamp, "w").write(link_key)

    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    lines = ["android_resource_apk=" + ap, "android_merged_manifest=" + manifest, "android_custom_package=" + package]
    if os.path.isdir(assets):
        lines.append("android_merged_assets=" + assets)
    open(config, "w").write("\n".join(lines) + "\n")
    build_native()
    make_certificate()


def build_native():
    src = os.path.join(base, "stubs/native/tunnel.c")
    out = os.path.join(target, "native/libtunnel.so")
    if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src):
        return
    os.makedirs(os.path.dirname(out), exist_ok=True)
    jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    run("gcc", "-shared", "-fPIC", "-O2", "-I", os.path.join(jdk, "include"), "-I", os.path.join(jdk, "include/linux"),
        "-o", out, src)


def make_certificate():
    """A self-signed certificate for every name in stubs/hosts, and a trust store holding it."""
    hosts = os.path.join(base, "stubs/hosts")
    names = sorted({line.split()[1] for line in open(hosts) if line.strip() and not line.startswith("#")})
    out = os.path.join(target, "stubs")
    keystore, trust = os.path.join(out, "server.p12"), os.path.join(out, "trust.p12")
    stamp = os.path.join(out, "names")
    if stamp_ok(stamp, " ".join(names)):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    common = ["-storetype", "PKCS12", "-storepass", "changeit", "-noprompt"]
    run("keytool", "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
        "-dname", "CN=localhost", "-ext", "SAN=" + ",".join("dns:" + n for n in names), "-keystore", keystore, *common)
    cert = os.path.join(out, "local.crt")
    run("keytool", "-exportcert", "-alias", "local", "-keystore", keystore, "-file", cert, *common)
    run("keytool", "-importcert", "-alias", "local", "-file", cert, "-keystore", trust, *common)
    open(stamp, "w").write(" ".join(names))


def check_type_bytes(rtxt):
    types = {}
    for line in open(rtxt):
        parts = line.split()
        if parts[0] == "int" and parts[1] != "styleable":
            types.setdefault(parts[1], set()).add(int(parts[3], 16) >> 16 & 0xFF)
    owner = {}
    for t, bytes_ in types.items():
        if len(bytes_) != 1:
            sys.exit("aapt2 wrote type %s on several type bytes: %s" % (t, sorted(bytes_)))
        b = bytes_.pop()
        if b in owner:
            sys.exit("aapt2 wrote types %s and %s on one type byte 0x%02x" % (owner[b], t, b))
        owner[b] = t


main()
