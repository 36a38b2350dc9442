#!/usr/bin/env bash
# Run by Maven (maven-antrun-plugin <exec>, phase generate-sources) after maven-dependency-plugin has put
#   every compile/runtime AAR into target/aar-files/ and the AARs of all scopes into target/aar-files-all/.
#  0. copy src/main/java and stubs/ into target/app-src, less the files and folders named in left-out.txt
#  1. unpack each AAR into target/aars/<artifactId>/
#  2. extract its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
#     and drop the app's own classes of the last build from there
#  3. copy the AARs' res dirs to target/aar-res/, patch them for aapt v1 (tools/fixres.py)
#  4. aapt v1: link src/main/res + AAR res against Debian's framework-res.apk into
#     target/resources.ap_ and R.java for the app package and every AAR package that has an R.txt
set -euo pipefail
BASEDIR=${1:?basedir}; T=${2:?build dir}
AARS=$T/aars; GEN=$T/generated-sources/r; RES=$T/aar-res

python3 - "$BASEDIR" "$T/app-src" <<'PY'
import os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
left = [l.split('#')[0].strip().rstrip('/') for l in open(os.path.join(base, 'left-out.txt'))]
left = [l for l in left if l]
shutil.rmtree(out, ignore_errors=True)
for root in ('src/main/java', 'stubs'):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), base)
            if any(rel == l or rel.startswith(l + '/') for l in left):
                continue
            dst = os.path.join(out, os.path.relpath(os.path.join(d, f), top))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dst)
PY

x() { # unzip archive $1 into dir $2
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF'
  else (cd "$2" && jar xf "$1"); fi
}
unpack() { # $1 dir of .aar files, $2 class output dir, $3 dir whose AARs to skip
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$AARS/$n
    [ -n "${3:-}" ] && [ -e "$3/$n.aar" ] && continue
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; x "$f" "$d"
      [ -f "$d/classes.jar" ] && x "$d/classes.jar" "$2"
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$2"; done
      touch "$d/.done"
    fi
  done
}
mkdir -p "$AARS" "$T/classes" "$T/test-classes"
unpack "$T/aar-files" "$T/classes"
unpack "$T/aar-files-all" "$T/test-classes" "$T/aar-files"   # test-only AARs (androidx.test:monitor, ...)
# target/classes holds the AARs' classes and the app's: drop the app's from the last build, so that a
# file now left out can't be compiled against
LIST=$T/aar-classes.list
if [ ! -f "$LIST" ] || [ -n "$(find "$AARS" -maxdepth 2 -name .done -newer "$LIST" -print -quit)" ]; then
  (cd "$T/classes" && find . -type f | sort) > "$LIST"
else
  (cd "$T/classes" && find . -type f | sort | comm -23 - "$LIST" | xargs -r rm -f)
fi

FW=/usr/share/android-framework-res/framework-res.apk

# skip the rest when nothing it reads changed since the last run
STAMP=$T/resources.ap_
if [ -f "$STAMP" ] && [ -d "$GEN" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/AndroidManifest.xml" "$T/aar-files" "$BASEDIR/tools" -newer "$STAMP" -print -quit)" ]; then
  echo "android-prep: resources up to date"; exit 0
fi

# library res (compile/runtime AARs only), patched for aapt v1
rm -rf "$RES" "$GEN"; mkdir -p "$RES" "$GEN"
S=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$RES/$n"; S+=(-S "$RES/$n"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
python3 "$BASEDIR/tools/fixres.py" "$RES"
# R classes of SDKs that the code names for the app's own resources
PKGS+=(com.appodeal.ads com.ironsource.adqualitysdk.sdk com.mikepenz.fastadapter com.smaato.sdk com.zmaticoo.sdk
  io.bidmachine.media3.ui io.bidmachine.rendering io.sentry.android.replay)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${S[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
set +x
python3 "$BASEDIR/tools/fixres.py" --r "$GEN"
