#!/bin/bash
# Starts the API stand-in (stubs/api_server.py) on this machine and the app from its launcher,
# SplashActivity, with BoardApp under Robolectric (src/test/kotlin/app/start/StartApp.kt), and prints
# the screen it reaches with that screen's visible texts.
# Usage: bash tools/start.sh [e-mail]   An e-mail signs that user in at the stand-in first (a
#        returning user), so the app opens on the main screen; without one it is a first run.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${PORT:-8089}"
mkdir -p target
python3 stubs/api_server.py --port "$port" > target/api_server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
until grep -q "listening on" target/api_server.log; do sleep 0.2; done
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dobrerel.api.url="http://127.0.0.1:$port/api/" ${1:+-Dobrerel.start.email="$1"}
