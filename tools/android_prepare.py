#!/usr/bin/env python3
"""Build step for the Android parts that Maven doesn't know (run by exec-maven-plugin at generate-sources).

- unpacks each AAR that Maven copied to target/aar and puts its classes (classes.jar, libs/*.jar) on the class paths: target/classes for
  the app's AARs, target/test-classes for the tests' ones;
- links the sources in build (src/main/java and stubs/, less the excluded list) into target/src;
- copies the AARs' resources with the rewrites Debian's aapt needs, then runs aapt over the app's and
  the libraries' resources: R for io.agora.avc and every library package, and the compiled resources
  that Robolectric's binary mode reads (com/android/tools/test_config.properties points at them).
usage: android_prepare.py <basedir> <targetdir> <framework-res.apk> <excluded sources>
"""
import os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
excluded = set(sys.argv[4].split()) if len(sys.argv) > 4 else set()
APP_PACKAGE = "io.agora.avc"


def unpack_classes(aar_root, out):
    if not os.path.isdir(aar_root):
        return []
    os.makedirs(out, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_root)):
        if not name.endswith(".aar"):
            continue
        d = os.path.join(aar_root, name[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(aar_root, name)) as z:
                z.extractall(d)
        stamp = os.path.join(d, ".classes-unpacked")
        jars = [os.path.join(d, "classes.jar")]
        if os.path.isdir(os.path.join(d, "libs")):
            jars += [os.path.join(d, "libs", j) for j in os.listdir(os.path.join(d, "libs")) if j.endswith(".jar")]
        if not os.path.exists(stamp):
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            # Kotlin finds top-level functions (the -ktx extensions) through META-INF/*.kotlin_module.
                            if (member.endswith(".class") and not member.startswith("META-INF/")) or member.endswith(".kotlin_module"):
                                z.extract(member, out)
            open(stamp, "w").close()
        libs.append(d)
    return libs


def link_sources():
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    for root_name in ("src/main/java", "stubs"):
        root = os.path.join(base, root_name)
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, root)
                if root_name == "src/main/java" and rel in excluded:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)
    return out


def manifest_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def api_level(folder):
    found = re.search(r"-v(\d+)(-|$)", folder)
    return int(found.group(1)) if found else 0


def copy_library_res(lib, out):
    """Copies a library's res/ with the rewrites that aapt (API 29 framework) needs."""
    src = os.path.join(lib, "res")
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding="utf-8").read()):
                    macros[name] = value
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            dst = os.path.join(out, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(path, dst)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="dimension" name="(android:translation[XYZ])"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            open(dst, "w", encoding="utf-8").write(text)


def run_aapt(libs, src_out):
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages = [], []
    for lib in libs:
        pkg = manifest_package(lib)
        if os.path.isdir(os.path.join(lib, "res")):
            out = os.path.join(res_root, os.path.basename(lib))
            copy_library_res(lib, out)
            if os.path.isdir(out):
                res_dirs.append(out)
        if pkg and pkg not in packages and pkg != APP_PACKAGE:
            packages.append(pkg)
    app_res, nav_names = stage_app_res()
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", src_out, "-F", apk,
           "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages)]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    # core's ColorStateListItem_android_lStar has no framework attribute under API 29: it reads the app's lStar.
    for dirpath, _, files in os.walk(src_out):
        if "R.java" in files:
            path = os.path.join(dirpath, "R.java")
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"(\s*)public static final int ColorStateListItem_lStar = (\d+);",
                          r"\1public static final int ColorStateListItem_lStar = \2;\1public static final int ColorStateListItem_android_lStar = \2;",
                          text)
            if nav_names and dirpath.endswith(APP_PACKAGE.replace(".", os.sep)):
                xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S).group(1)
                fields = [l for l in xml.splitlines() if any(re.search(r"\b%s ?=" % n, l) for n in nav_names)]
                text = re.sub(r"(public final class R \{)", lambda m: m.group(1) + "\n    public static final class navigation {"
                              + "\n".join(fields) + "\n    }", text, count=1)
            open(path, "w", encoding="utf-8").write(text)
    return manifest, apk, assets


def stage_app_res():
    """aapt (API 29) has no navigation type: the graphs go in as xml resources, and R.navigation repeats their ids."""
    out = os.path.join(target, "app-res")
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(base, "src/main/res")
    nav_names = []
    for folder in os.listdir(src):
        dst_folder = "xml" + folder[len("navigation"):] if folder.startswith("navigation") else folder
        os.makedirs(os.path.join(out, dst_folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            if dst_folder != folder:
                nav_names.append(os.path.splitext(f)[0])
            text = open(os.path.join(src, folder, f), "rb").read()
            if f.endswith(".xml"):
                text = text.replace(b"@navigation/", b"@xml/")
            open(os.path.join(out, dst_folder, f), "wb").write(text)
    return out, nav_names


def write_test_config(manifest, apk, assets):
    out = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


libs = unpack_classes(os.path.join(target, "aar", "main"), os.path.join(target, "classes"))
unpack_classes(os.path.join(target, "aar", "test"), os.path.join(target, "test-classes"))
src_out = link_sources()
write_test_config(*run_aapt(libs, src_out))
