#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies has put the AARs into
# target/aars (all scopes) and target/aars-main (compile/runtime scope). It
#  - unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes),
#  - compiles the resources of the libraries and of src/main/res with aapt2 and links them into
#    target/resources.ap_ with the ids of the checked-in R.java pinned (--stable-ids),
#  - fails if an id in R.java differs from the linked one (target/R.txt),
#  - writes a non-final R class per library package into target/generated-sources/r.
set -euo pipefail

APP=com.dalraria.app
RJAVA=src/main/java/com/dalraria/app/R.java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
AAR=$T/aar          # unpacked AARs
FLAT=$T/aapt2       # compiled resources
GEN=$T/generated-sources/r

command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f src/main/AndroidManifest.xml ] || { echo "src/main/AndroidManifest.xml missing" >&2; exit 1; }
mkdir -p "$AAR" "$FLAT" "$GEN" $T/classes $T/test-classes

# 1. unpack the AARs and their classes
libzips=()
libdirs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$AAR/$n
  if [ -f "$T/aars-main/$n.aar" ]; then out=$T/classes; main=1; else out=$T/test-classes; main=0; fi
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ] || [ ! -f "$out/.aar-$n" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
    touch "$d/.done" "$out/.aar-$n"
  fi
  [ $main = 1 ] || continue
  libdirs+=("$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$FLAT/$n.zip
    if [ ! -f "$z" ] || [ "$d/.done" -nt "$z" ]; then aapt2 compile --dir "$d/res" -o "$z"; fi
    libzips+=("$z")
  fi
done

# 2. the app's own resources
rm -f $FLAT/app.zip
applink=()
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o $FLAT/app.zip
  applink=(-R $FLAT/app.zip)
fi

# 3. stable ids from R.java ("com.dalraria.app:id/nav_home = 0x7f080195"); R.java writes style
#    names with '_' where the resource name has '.', so those take the name found in src/main/res
styles=$(grep -rhoE '<style[^>]* name="[^"]+"' src/main/res 2>/dev/null | sed -E 's/.*name="([^"]+)"/\1/' | sort -u || true)
awk -v app=$APP -v styles="$styles" '
  BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); st[k] = s[i] } }
  /static final class [a-z]+/ { t = $0; sub(/.*class /, "", t); sub(/[^a-z].*/, "", t) }
  /public static int [A-Za-z0-9_]+ *= *-?[0-9]+/ {
    name = $0; sub(/.*int /, "", name); sub(/ *=.*/, "", name)
    v = $0; sub(/.*= */, "", v); sub(/;.*/, "", v)
    r = (t == "style" && name in st) ? st[name] : name
    printf "%s:%s/%s = 0x%08x\n", app, t, r, v + 0
  }' $RJAVA > $T/stable-ids.txt

# 4. link
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${libzips[@]}" "${applink[@]}" --auto-add-overlay "${assets[@]}" \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt

# 5. R.java is the one source of the app's ids: fail on any id that the link gave another value
awk '
  FNR == NR { if ($1 == "int") linked[$2 " " $3] = $4; next }
  /static final class [a-z]+/ { t = $0; sub(/.*class /, "", t); sub(/[^a-z].*/, "", t) }
  /public static int [A-Za-z0-9_]+ *= *-?[0-9]+/ {
    name = $0; sub(/.*int /, "", name); sub(/ *=.*/, "", name)
    v = $0; sub(/.*= */, "", v); sub(/;.*/, "", v); want = sprintf("0x%08x", v + 0)
    k = t " " name
    if (!(k in linked)) { missing++; if (missing <= 20) miss = miss " " t "/" name }
    else if (linked[k] != want) { printf "R.java %s/%s = %s but linked %s\n", t, name, want, linked[k]; bad++ }
  }
  END {
    if (missing) printf "warning: %d R.java names not in the linked resources:%s%s\n", missing, miss, (missing > 20 ? " ..." : "")
    if (bad) { printf "%d ids of R.java differ from target/R.txt\n", bad; exit 1 }
  }' $T/R.txt $RJAVA

# 6. an R class per library package: names from the AAR's R.txt, values from the linked target/R.txt
declare -A pkgtxt=()
for d in "${libdirs[@]}"; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')
  [ -n "$p" ] && [ "$p" != $APP ] || continue
  pkgtxt[$p]="${pkgtxt[$p]:-} $d/R.txt"
done
for p in "${!pkgtxt[@]}"; do
  f=$GEN/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  # shellcheck disable=SC2086
  cat ${pkgtxt[$p]} | awk '{ print $2, $3 }' | sort -u | awk -v pkg="$p" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); linked[k] = v; arr[k] = ($1 == "int[]"); next }
    { k = $1 " " $2; if (!(k in linked)) next; by[$1] = by[$1] k "\n" }
    END {
      print "// Generated by build/resources.sh from target/R.txt; do not edit."
      print "package " pkg ";\n\npublic final class R {"
      for (t in by) {
        print "  public static final class " t " {"
        n = split(by[t], ks, "\n")
        for (i = 1; i < n; i++) {
          split(ks[i], kk, " ")
          printf "    public static %s %s = %s;\n", (arr[ks[i]] ? "int[]" : "int"), kk[2], linked[ks[i]]
        }
        print "  }"
      }
      print "}"
    }' $T/R.txt - > "$f.tmp"
  if cmp -s "$f.tmp" "$f"; then rm "$f.tmp"; else mv "$f.tmp" "$f"; fi
done
echo "resources: linked $T/resources.ap_ (${#libzips[@]} libraries), R classes for ${#pkgtxt[@]} library packages"
