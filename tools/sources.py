#!/usr/bin/env python3
"""Links every Kotlin and Java source of src/main/java and stubs/ into OUT, and of src/test/java
into TEST_OUT, less the files that the left-out list names (one path a line, relative to the repo
root, then a reason after " # "; tools/left-out.txt unless LIST is given).

  sources.py ROOT OUT TEST_OUT [LIST]
"""
import os
import shutil
import sys


def left_out(path):
    out = set()
    for line in open(path, encoding="utf-8"):
        path = line.split(" # ", 1)[0].strip()
        if path and not path.startswith("#"):
            out.add(path)
    return out


def sources(root, tops):
    for top in tops:
        base = os.path.join(root, top)
        for d, _, files in os.walk(base):
            for f in files:
                if f.endswith((".kt", ".java")):
                    full = os.path.join(d, f)
                    yield os.path.relpath(full, root), os.path.relpath(full, base)


def link(root, tops, out, skip):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for rel, inner in sources(root, tops):
        if rel in skip:
            continue
        dst = os.path.join(out, inner)
        if os.path.lexists(dst):
            sys.exit("two sources at one path: " + inner)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(root, rel), dst)


def main():
    root, out, test_out = os.path.abspath(sys.argv[1]), sys.argv[2], sys.argv[3]
    skip = left_out(sys.argv[4] if len(sys.argv) > 4 else os.path.join(root, "tools", "left-out.txt"))
    link(root, ("src/main/java", "stubs"), out, skip)
    link(root, ("src/test/java",), test_out, skip)


if __name__ == "__main__":
    main()
