#!/usr/bin/env bash
# Run by the build (pom.xml): unpacks the library AARs that Maven copied to target/aar, puts their
# jars into target/classes and has Debian's aapt write R (app and libraries) and target/app.apk.
set -e
cd "$(dirname "$0")/target"
S=; P=; mkdir -p classes
for a in aar/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "../${a#aar/}")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && (cd classes && jar xf "../$j")
    done
    if [ -d "$d/res" ]; then
        S="$S -S $d/res"
        P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $S -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r -F app.apk
