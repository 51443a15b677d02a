#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
target/classes, their resources are rewritten for Debian's aapt v1 (the AARs are written for
aapt2). Then aapt makes R for the app and every library package, and the resource package that
Robolectric loads through com/android/tools/test_config.properties.
"""
import glob
import os
import re
import subprocess
import zipfile

TARGET = os.path.abspath("target")
AARS = os.path.join(TARGET, "aars")
LIB_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
GENERATED_R = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.abspath("src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.hd.wallpaper.theme.wallcraft"

MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
HIGH_API = re.compile(r"-v(\d+)(-|$)")


def unpack(aar):
    """Returns (package, res folder or None) after copying the AAR's classes into target/classes."""
    name = os.path.basename(aar)[:-len(".aar")]
    res = os.path.join(LIB_RES, name)
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for member in jar.namelist():
                        if member.endswith(".class"):
                            jar.extract(member, CLASSES)
            elif entry.startswith("res/") and not entry.endswith("/"):
                folder = entry.split("/")[1]
                match = HIGH_API.search(folder)
                if match and int(match.group(1)) >= 30:
                    continue
                z.extract(entry, res)
    has_res = os.path.isdir(os.path.join(res, "res"))
    return package, os.path.join(res, "res") if has_res else None


def rewrite(res_dirs, macros):
    """Rewrites the libraries' XML in place; returns the styleables that lost android:lStar."""
    lstar = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            folder = os.path.basename(os.path.dirname(path))
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = MACRO.sub("", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r'<id (name="[^"]+")\s*(/>|>\s*</id>)', r'<item type="id" \1/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                for styleable in re.findall(r'<declare-styleable name="([^"]+)">((?:(?!</declare-styleable>).)*)',
                                            text, re.S):
                    if 'name="android:lStar"' in styleable[1]:
                        lstar.add(styleable[0])
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return lstar


def main():
    packages, res_dirs, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        package, res = unpack(aar)
        packages.append(package)
        if res:
            res_dirs.append(res)
            for path in glob.glob(os.path.join(res, "values*", "*.xml")):
                with open(path, encoding="utf-8") as f:
                    macros.update(dict(MACRO.findall(f.read())))
    lstar = rewrite(res_dirs, macros)
    os.makedirs(GENERATED_R, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
               "-S", os.path.abspath("src/main/res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "--extra-packages", ":".join(sorted(set(packages))),
                "-J", GENERATED_R, "-F", APK]
    subprocess.run(command, check=True)
    # Library bytecode reads <Styleable>_android_lStar, which aapt v1 cannot make (API 31).
    for path in glob.glob(os.path.join(GENERATED_R, "**", "R.java"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        changed = text
        for styleable in lstar:
            changed = re.sub(rf"( +)public static final int {styleable}_lStar\s*=\s*\d+;\n",
                             lambda m: m.group(0) + f"{m.group(1)}public static final int "
                             f"{styleable}_android_lStar = {styleable}_lStar;\n", changed)
        if changed != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(changed)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={APK}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
