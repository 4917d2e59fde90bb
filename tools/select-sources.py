#!/usr/bin/env python3
"""Lays out the sources that the build compiles: every file under src/main/java except those named in
tools/left-out.txt (one 'path -- reason' a line, path relative to src/main/java), as symlinks in OUT.
Usage: select-sources.py SRC OUT [all]   ('all' takes the left-out files too, for tools/errors.sh)"""
import os, shutil, sys

src, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
take_all = len(sys.argv) > 3 and sys.argv[3] == "all"
listed = os.path.join(os.path.dirname(os.path.abspath(__file__)), "left-out.txt")
left_out = set()
for line in open(listed, encoding="utf-8"):
    path = line.split(" -- ")[0].strip()
    if path and not path.startswith("#"):
        if not os.path.isfile(os.path.join(src, path)):
            sys.exit(f"left-out.txt names {path}, which is not under {src}")
        left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
taken = 0
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if take_all or rel not in left_out:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(src, rel), os.path.join(out, rel))
            taken += 1
print(f"select-sources: {taken} files in the build, {0 if take_all else len(left_out)} left out")
