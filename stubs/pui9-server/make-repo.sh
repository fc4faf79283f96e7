#!/usr/bin/env bash
# Stand-in for the framework's git server: makes a local git repository at DEST of the files beside this
# script, with a tag for the version of pom.xml (a release) and a branch "develop" whose pom.xml carries
# that version with -SNAPSHOT (a snapshot). Point the plugin at it with -Dpui9.git.url=DEST.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
dest=${1:?usage: make-repo.sh DEST}
rm -rf "$dest"
mkdir -p "$dest"
cp -r "$here/pom.xml" "$here/liquibase" "$dest/"
cd "$dest"
commit() { git add -A && git -c user.name=pui9 -c user.email=pui9@localhost commit -q -m "$1"; }
git init -q -b main
version=$(sed -n 's:^\t<version>\(.*\)</version>:\1:p' pom.xml)
commit "Release $version"
git tag "$version"
git checkout -q -b develop
sed -i "s:<version>$version</version>:<version>$version-SNAPSHOT</version>:" pom.xml
commit "Snapshot $version-SNAPSHOT"
git checkout -q main
