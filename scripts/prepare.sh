#!/usr/bin/env bash
# Runs before `mvn test`: Maven puts no AAR on a class path, and a jar that a Maven run makes
# cannot be on that same run's class path. So this step
#   1. fetches every AAR that pom.xml brings and merges their classes.jar into target/aar/classes.jar
#      (pom.xml's profile aar-classes puts it on the class path once it exists),
#   2. makes R for this project and for the AARs whose classes read their own resources, with
#      Debian's aapt, into target/generated-sources/r,
#   3. builds the native library WayScanner (CMakeLists.txt) into target/native.
set -euo pipefail
export JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
cd "$(dirname "$0")/.."

aar=target/aar
rm -rf "$aar" target/generated-sources/r
mkdir -p "$aar/classes" target/generated-sources/r target/native

mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$aar/files"

res_args=()
packages=()
for file in "$aar"/files/*.aar; do
  name=$(basename "$file" .aar)
  mkdir -p "$aar/x/$name"
  unzip -q -o "$file" -d "$aar/x/$name"
  for jar in "$aar/x/$name"/classes.jar "$aar/x/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$aar/classes" -x 'META-INF/*'
  done
done
(cd "$aar/classes" && jar cf ../classes.jar .)

# The AARs whose classes read their own R at run time: appcompat and what its views reach, and
# React Native (its view managers tag views with its ids).
for name in appcompat-1 appcompat-resources core-1 react-android; do
  dir=$(ls -d "$aar"/x/"$name"*/ | head -n 1)
  res_args+=(-S "${dir}res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J target/generated-sources/r

cmake -S . -B target/cmake -DCMAKE_BUILD_TYPE=Release > /dev/null
cmake --build target/cmake -j 2 > /dev/null
