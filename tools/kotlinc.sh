#!/usr/bin/env bash
# Runs kotlinc (the java command line given after the first argument) only when the source
# folder named first holds .kt files: kotlinc stops with "no source files" otherwise.
# usage: kotlinc.sh <app-src dir> <java> <kotlinc arguments...>
set -euo pipefail
SRC=$1; shift
if [ -z "$(find "$SRC" -name '*.kt' | head -1)" ]; then echo "kotlinc: no .kt file in the build yet"; exit 0; fi
exec "$@"
