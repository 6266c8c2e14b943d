#!/bin/bash
# Android build steps Maven has no plugin for: puts the AARs' classes on the class path,
# links the resources with Debian's aapt (R.java + resources.ap_ for Robolectric) and
# stages the sources that are in the build (src/main/java less the pom's left-out list).
set -euo pipefail
B="$1"; FRAMEWORK="$2"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r"

# 1. unpack each AAR once; its jars go into target/classes, its res is patched for aapt v1
for f in "$B"/aars/*.aar; do
  n="$(basename "$f" .aar)"; d="$B/aar/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$B/classes"
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr [^>]*name="android:[^"]*"[^>]*\) format="[^"]*"/\1/g' \
      -e 's/\(<attr\)\([^>]*\) format="[^"]*"\([^>]*name="android:\)/\1\2\3/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  touch "$d/.done"
done

# 2. resources: the app's res first (aapt v1: the first -S wins), then each AAR's
args=(); pkgs=()
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$B/generated-sources/r" -F "$B/resources.ap_"

# 3. stage the sources that are in the build
sed -n '/LEFT-OUT-BEGIN/,/LEFT-OUT-END/p' "$ROOT/pom.xml" | grep -v -e '<' -e '^\s*$' | sed 's/^\s*//' > "$B/left-out.txt"
# ALSO_BUILD (space-separated path prefixes) builds listed files anyway, to try a unit before it leaves the list
for p in ${ALSO_BUILD:-}; do grep -v "^$p" "$B/left-out.txt" > "$B/left-out.tmp" || true; mv "$B/left-out.tmp" "$B/left-out.txt"; done
rm -rf "$B/staged-src" "$B/staged-test"; cp -r "$ROOT/src/main/java" "$B/staged-src"; cp -r "$ROOT/src/test/java" "$B/staged-test"
(cd "$B/staged-src" && grep -v '^test:' "$B/left-out.txt" | xargs -r rm -f)
# lines "test:<path>" name tests (under src/test/java) of code that is not in the build yet
(cd "$B/staged-test" && { grep '^test:' "$B/left-out.txt" || true; } | sed 's/^test://' | xargs -r rm -f)
