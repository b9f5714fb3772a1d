#!/usr/bin/env python3
"""The left-out list (tools/left-out.txt) and compile checks.

  leftout.py                recompute the list: start from the entries kept for good (their reason
                            begins with "kept out:"), compile, put each file that fails on the list
                            with its first error, and compile again until the build passes; then
                            run the tests and put each failing test class on the list, until they
                            pass
  leftout.py --grow         the same, starting from the current list (only adds)
  leftout.py --check F...   compile in a private folder with the files F (repo paths) brought in
                            even when the list names them; files other than F that fail are left
                            out there (not on the list) until only F's errors stand, which are printed.
                            The folder is a new one under /tmp unless --dir D is given; the list
                            is not touched.
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
LIST = os.path.join(ROOT, "tools", "left-out.txt")
HEADER = "# Sources that stay out of the build for now: one path a line, relative to the repo root, then \" # \" and the reason.\n"
KOTLIN = re.compile(r"^\[ERROR\] file://(\S+?):(\d+):(\d+) (.*)$")
JAVA = re.compile(r"^\[ERROR\] (/\S+?):\[(\d+),(\d+)\] (.*)$")


def read_list(path=LIST):
    entries = {}
    for line in open(path, encoding="utf-8"):
        if line.startswith("#") or not line.strip():
            continue
        p, _, reason = line.rstrip("\n").partition(" # ")
        entries[p.strip()] = reason
    return entries


def write_list(entries, path=LIST):
    with open(path, "w", encoding="utf-8") as f:
        f.write(HEADER)
        for p in sorted(entries):
            f.write("%s # %s\n" % (p, entries[p]))


def compile_once(target, list_path):
    """(passed, {repo path: [errors]}, output) of one compile of the app and its tests into target."""
    src_outs = (os.path.join(target, "src-main") + "/", os.path.join(target, "src-test") + "/")
    cmd = ["mvn", "-B", "-o", "-Dkotlin.compiler.daemon=false", "-DskipTests", "-pl", "app", "-am",
           "-Dapp.target=" + target, "-Dleftout.list=" + list_path, "test-compile"]
    p = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    failed = {}
    for line in p.stdout.splitlines():
        m = KOTLIN.match(line) or JAVA.match(line)
        if not m or not m.group(1).startswith(src_outs):
            continue
        link = m.group(1)
        real = os.path.relpath(os.path.realpath(link), ROOT) if os.path.islink(link) else link
        failed.setdefault(real, []).append("%s:%s: %s" % (m.group(2), m.group(3), m.group(4).strip()))
    return p.returncode == 0, failed, p.stdout


def failing_tests(target, list_path):
    """{test source path: first failure} of one test run of the compiled app."""
    cmd = ["mvn", "-B", "-o", "-Dkotlin.compiler.daemon=false", "-pl", "app", "-am", "-Dmaven.test.failure.ignore=true",
           "-Dapp.target=" + target, "-Dleftout.list=" + list_path, "test"]
    reports = os.path.join(target, "surefire-reports")
    shutil.rmtree(reports, ignore_errors=True)
    shutil.rmtree(os.path.join(target, "test-classes"), ignore_errors=True)
    subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    failed = {}
    for f in sorted(os.listdir(reports)) if os.path.isdir(reports) else []:
        if not (f.startswith("TEST-") and f.endswith(".xml")):
            continue
        text = open(os.path.join(reports, f), encoding="utf-8", errors="replace").read()
        m = re.search(r'<(failure|error)(?: message="([^"]*)")?', text)
        if not m:
            continue
        base = os.path.join("src", "test", "java", *f[5:-4].split("."))
        path = next((base + e for e in (".kt", ".java") if os.path.exists(os.path.join(ROOT, base + e))), None)
        if path:
            failed[path] = "test fails: " + (m.group(2) or m.group(1))[:140]
    return failed


def recompute(grow):
    entries = read_list()
    if not grow:
        entries = {p: r for p, r in entries.items() if r.startswith("kept out:")}
    target = os.path.join(ROOT, "app", "target")
    while True:
        write_list(entries)
        ok, failed, out = compile_once(target, LIST)
        if ok:
            tests = failing_tests(target, LIST)
            if tests:
                print("leaving out %d failing tests" % len(tests), flush=True)
                entries.update(tests)
                continue
            print("build and tests pass; %d files left out" % len(entries))
            return
        if not failed:
            sys.stdout.write(out[-4000:])
            sys.exit("the build fails with no file to leave out")
        print("leaving out %d more" % len(failed), flush=True)
        for p, errors in failed.items():
            entries[p] = errors[0].split(": ", 1)[1][:160]


def check(mine, folder):
    mine = [os.path.relpath(os.path.abspath(f), ROOT) for f in mine]
    os.makedirs(folder, exist_ok=True)
    private = os.path.join(folder, "left-out.txt")
    entries = {p: r for p, r in read_list().items() if p not in mine}
    target = os.path.join(folder, "target")
    while True:
        write_list(entries, private)
        ok, failed, out = compile_once(target, private)
        if ok:
            print("compiles: %s" % " ".join(mine))
            return 0
        others = {p: e for p, e in failed.items() if p not in mine}
        if not failed:
            sys.stdout.write(out[-4000:])
            return 1
        if not others:
            for p in mine:
                for e in failed.get(p, []):
                    print("%s:%s" % (p, e))
            return 1
        print("(left out here, failing: %s)" % " ".join(sorted(others)), flush=True)
        for p, errors in others.items():
            entries[p] = errors[0]


def main():
    args = sys.argv[1:]
    if args and args[0] == "--check":
        args = args[1:]
        folder = None
        if "--dir" in args:
            i = args.index("--dir")
            folder = args[i + 1]
            del args[i:i + 2]
        tmp = folder or tempfile.mkdtemp(prefix="check-")
        try:
            sys.exit(check(args, tmp))
        finally:
            if not folder:
                shutil.rmtree(tmp, ignore_errors=True)
    recompute("--grow" in args)


if __name__ == "__main__":
    main()
