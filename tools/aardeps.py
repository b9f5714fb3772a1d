#!/usr/bin/env python3
"""Android libraries (AARs) for a plain Maven build.

  closure ROOTS CLOSURE        walk the POMs of ROOTS (G:A:V [test], "!" after V forces it) the way
                               Gradle does (highest requested version wins; a version the registry
                               does not serve becomes the next higher served one) and write CLOSURE
  pom CLOSURE APP_POM SHIM_POM write the flat dependency lists between the BEGIN/END aardeps markers
  shim CLOSURE REPO            write G/A/V/A-V.jar (classes.jar + libs/*.jar) next to each .aar in REPO
  link CLOSURE REPO OUT ...    compile and link the app's res with every AAR's res through aapt2,
                               giving OUT/resources.ap_, the app R and one R per library package

Maven puts no .aar on a class path, and Google's POMs name AARs sometimes typed and sometimes not:
so every node is listed flat with `exclusions *:*`, AARs untyped, and the shim jar stands where
Maven looks for the jar.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import urllib.request
import xml.etree.ElementTree as ET
import zipfile

CENTRAL = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/aardeps")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
# Debian's aapt2 links against framework-res.apk of API 29.
FRAMEWORK_API = 29


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    try:
        data = urllib.request.urlopen(CENTRAL + "/" + path, timeout=60).read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data


def gpath(g, a):
    return g.replace(".", "/") + "/" + a


def vkey(v):
    """Sort key: numbers compare as numbers, and a release sorts above its pre-releases."""
    m = re.match(r"([0-9.]+)(.*)", v)
    nums, rest = (m.group(1), m.group(2)) if m else ("", v)
    key = [int(x) for x in nums.strip(".").split(".") if x.isdigit()]
    key += [0] * (6 - len(key))
    return key + [(1, "") if not rest or not re.search(r"[A-Za-z]", rest) else (0, rest)]


def stable(v):
    return not re.search(r"(alpha|beta|rc|dev|snapshot|eap|-m\d)", v, re.I)


def served(g, a):
    data = fetch(gpath(g, a) + "/maven-metadata.xml")
    return re.findall(r"<version>([^<]+)</version>", data.decode("utf-8", "replace"))


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def pom(g, a, v):
    data = fetch("%s/%s/%s-%s.pom" % (gpath(g, a), v, a, v))
    if not data:
        return None
    return strip_ns(ET.fromstring(data))


def text(el, tag, default=None):
    x = el.find(tag)
    return x.text.strip() if x is not None and x.text else default


def props(root, g, v):
    p = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}
    pe = root.find("properties")
    if pe is not None:
        for c in pe:
            p[c.tag] = (c.text or "").strip()
    return p


def subst(s, p):
    for _ in range(3):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: p.get(m.group(1), m.group(0)), s)
    return s


def deps_of(g, a, v):
    """(has_parent, packaging, [(g, a, v)], {(g, a): v} constraints) for the compile and runtime
    dependencies; a dependencyManagement entry counts as a constraint, as Gradle reads it."""
    root = pom(g, a, v)
    if root is None:
        return True, "jar", [], {}
    packaging = text(root, "packaging", "jar")
    if root.find("parent") is not None:
        return True, packaging, [], {}
    p = props(root, g, v)
    managed = {}
    dm = root.find("dependencyManagement/dependencies")
    if dm is not None:
        for d in dm.findall("dependency"):
            dv = text(d, "version")
            if not dv:
                continue
            dg, da, dv = subst(text(d, "groupId"), p), text(d, "artifactId"), subst(dv, p)
            if text(d, "scope") == "import":
                bom = pom(dg, da, dv)
                bdm = bom.find("dependencyManagement/dependencies") if bom is not None else None
                bp = props(bom, dg, dv) if bom is not None else {}
                for b in (bdm.findall("dependency") if bdm is not None else []):
                    if text(b, "version"):
                        managed.setdefault((subst(text(b, "groupId"), bp), text(b, "artifactId")), subst(text(b, "version"), bp))
            else:
                managed[(dg, da)] = dv
    out = []
    ds = root.find("dependencies")
    for d in (ds.findall("dependency") if ds is not None else []):
        if text(d, "scope", "compile") not in ("compile", "runtime"):
            continue
        if text(d, "optional") == "true":
            continue
        dg, da = subst(text(d, "groupId"), p), text(d, "artifactId")
        dv = text(d, "version") or managed.get((dg, da))
        if not dv:
            continue
        dv = subst(dv, p)
        m = re.fullmatch(r"\[([^,\]]+)\]", dv) or re.fullmatch(r"[\[(]([^,]+),.*", dv)
        if m:
            dv = m.group(1)
        out.append((dg, da, dv))
    return False, packaging, out, managed


def pick(g, a, v):
    versions = served(g, a)
    if not versions or v in versions:
        return v
    higher = sorted((x for x in versions if stable(x) and vkey(x) > vkey(v)), key=vkey)
    return higher[0] if higher else v


def packaging_of(g, a, v, declared):
    if declared in ("aar", "jar", "bundle", "pom"):
        return "jar" if declared == "bundle" else declared
    return declared


def closure(roots_file, out_file):
    roots = []
    for line in open(roots_file):
        line = line.split("#", 1)[0].split()
        if not line:
            continue
        g, a, v = line[0].split(":")
        roots.append((g, a, v.rstrip("!"), v.endswith("!"), "test" in line[1:]))
    forced = {(g, a): v for g, a, v, f, _ in roots if f}
    chosen, scope = {}, {}
    for g, a, v, _, test in roots:
        scope[(g, a)] = "test" if test else "compile"
    queue = [(g, a, v, "test" if t else "compile") for g, a, v, _, t in roots]
    info, constraints = {}, {}
    while queue:
        g, a, v, sc = queue.pop(0)
        key = (g, a)
        if key in constraints and vkey(constraints[key]) > vkey(v):
            v = constraints[key]
        v = forced.get(key, pick(g, a, v))
        old = chosen.get(key)
        widen = sc == "compile" and scope.get(key) == "test"
        if old is not None and vkey(old) >= vkey(v) and not widen:
            continue
        if old is None or vkey(v) > vkey(old):
            chosen[key] = v
        if sc == "compile":
            scope[key] = "compile"
        scope.setdefault(key, sc)
        leaf, packaging, ds, managed = deps_of(g, a, chosen[key])
        info[key] = (leaf, packaging)
        for dg, da, dv in ds:
            queue.append((dg, da, dv, scope[key]))
        for (cg, ca), cv in managed.items():
            if (cg, ca) not in constraints or vkey(cv) > vkey(constraints[(cg, ca)]):
                constraints[(cg, ca)] = cv
                if (cg, ca) in chosen and vkey(cv) > vkey(chosen[(cg, ca)]):
                    queue.append((cg, ca, cv, scope[(cg, ca)]))
    with open(out_file, "w") as f:
        f.write("# group\tartifact\tversion\tpackaging\tscope\twalked\n")
        for (g, a), v in sorted(chosen.items()):
            leaf, packaging = info[(g, a)]
            if packaging == "pom":
                continue
            if packaging not in ("aar", "jar"):
                packaging = "jar"
            f.write("%s\t%s\t%s\t%s\t%s\t%s\n" % (g, a, v, packaging, scope[(g, a)], "leaf" if leaf else "walked"))


def read_closure(path):
    rows = []
    for line in open(path):
        if line.startswith("#") or not line.strip():
            continue
        g, a, v, packaging, sc, walked = line.rstrip("\n").split("\t")
        rows.append(dict(g=g, a=a, v=v, packaging=packaging, scope=sc, walked=walked == "walked"))
    return rows


EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"


def write_block(path, lines):
    t = open(path).read()
    start = t.index("<!-- BEGIN aardeps")
    start = t.index("\n", start) + 1
    end = t.index("<!-- END aardeps")
    end = t.rindex("\n", 0, end) + 1
    open(path, "w").write(t[:start] + "".join(lines) + t[end:])


def pom_cmd(closure_file, app_pom, shim_pom):
    rows = read_closure(closure_file)
    app, shim = [], []
    for r in rows:
        sc = "<scope>test</scope>" if r["scope"] == "test" else ""
        ex = EXCL if r["walked"] or r["packaging"] == "aar" else ""
        app.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s</dependency>%s\n"
                   % (r["g"], r["a"], r["v"], sc, ex, "  <!-- aar -->" if r["packaging"] == "aar" else ""))
        if r["packaging"] == "aar":
            shim.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>%s</dependency>\n"
                        % (r["g"], r["a"], r["v"], EXCL))
    write_block(app_pom, app)
    write_block(shim_pom, shim)


def aar_path(repo, r):
    return os.path.join(repo, gpath(r["g"], r["a"]), r["v"], "%s-%s.aar" % (r["a"], r["v"]))


def shim(closure_file, repo):
    for r in read_closure(closure_file):
        if r["packaging"] != "aar":
            continue
        aar = aar_path(repo, r)
        jar = aar[:-4] + ".jar"
        if os.path.exists(jar) and os.path.getmtime(jar) >= os.path.getmtime(aar):
            continue
        seen = set()
        buf = io.BytesIO()
        with zipfile.ZipFile(aar) as z, zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as out:
            inner = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for n in inner:
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as cj:
                    for e in cj.infolist():
                        if e.filename in seen or e.is_dir():
                            continue
                        seen.add(e.filename)
                        out.writestr(e.filename, cj.read(e.filename))
        tmp = jar + ".tmp"
        open(tmp, "wb").write(buf.getvalue())
        os.replace(tmp, jar)


# ---------------------------------------------------------------- resources

def keep_res_dir(name):
    """Debian's aapt2 knows the framework of API 29 only: folders for later APIs stay out."""
    for q in name.split("-")[1:]:
        m = re.fullmatch(r"v(\d+)", q)
        if m and int(m.group(1)) > FRAMEWORK_API:
            return False
    return True


def sanitize_res(src, dst):
    """Copies an AAR's res for Debian's aapt2 (2.19): it reads no <macro> (inlined here) and
    finds no android:lStar (API 31; dropped from colour state lists)."""
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                t = open(os.path.join(src, d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2)
    for d in os.listdir(src):
        if not keep_res_dir(d):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            if not f.endswith(".xml"):
                shutil.copy(p, os.path.join(dst, d, f))
                continue
            t = open(p, encoding="utf-8").read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
            for _ in range(3):
                t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
            t = re.sub(r'\s*android:lStar="[^"]*"', "", t)
            open(os.path.join(dst, d, f), "w", encoding="utf-8").write(t)


def manifest_package(data):
    m = re.search(rb'package="([^"]+)"', data)
    return m.group(1).decode() if m else None


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("aapt2 failed: " + " ".join(cmd[:3]))


def read_symbols(path):
    """R.txt rows: (type, kind, name) -> value text."""
    out = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, symbols, names, out_dir, final):
    mod = "public static final " if final else "public static "
    by_type = {}
    for key in names:
        if key not in symbols and key[1].endswith("_android_lStar"):
            # android:lStar was dropped from the styleables (no such attr at API 29): the library's
            # code still reads the index, so it names the library's own lStar attr instead
            sibling = (key[0], key[1][:-len("_android_lStar")] + "_lStar")
            if sibling in symbols:
                symbols[key] = symbols[sibling]
        if key in symbols:
            by_type.setdefault(key[0], []).append(key)
    lines = ["package %s;\n\npublic final class R {\n" % package]
    for t in sorted(by_type):
        lines.append("  public static final class %s {\n" % t)
        for key in sorted(by_type[t], key=lambda k: k[1]):
            kind, value = symbols[key]
            if kind == "int[]":
                lines.append("    %sint[] %s = %s;\n" % (mod, key[1], value))
            else:
                lines.append("    %sint %s = %s;\n" % (mod, key[1], value))
        lines.append("  }\n")
    lines.append("}\n")
    d = os.path.join(out_dir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("".join(lines))


def link(closure_file, repo, out, manifest, app_res, stable_ids, assets, extra_packages):
    work = os.path.join(out, "work")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(work)
    flats, libs = [], []
    for r in read_closure(closure_file):
        if r["packaging"] != "aar":
            continue
        name = "%s-%s" % (r["a"], r["v"])
        with zipfile.ZipFile(aar_path(repo, r)) as z:
            names = z.namelist()
            pkg = manifest_package(z.read("AndroidManifest.xml")) if "AndroidManifest.xml" in names else None
            if "R.txt" in names and pkg:
                rtxt = os.path.join(work, name + ".R.txt")
                open(rtxt, "wb").write(z.read("R.txt"))
                libs.append((pkg, rtxt))
            if not any(n.startswith("res/") and not n.endswith("/") for n in names):
                continue
            raw = os.path.join(work, name + ".raw")
            for n in names:
                if n.startswith("res/") and not n.endswith("/"):
                    z.extract(n, raw)
        res = os.path.join(work, name + ".res")
        sanitize_res(os.path.join(raw, "res"), res)
        flat = os.path.join(work, name + ".zip")
        run(["aapt2", "compile", "--dir", res, "-o", flat])
        flats.append(flat)
    app_flat = os.path.join(work, "app.zip")
    run(["aapt2", "compile", "--dir", app_res, "-o", app_flat])
    r_app = os.path.join(out, "r-app")
    symbols_file = os.path.join(out, "R.txt")
    cmd = ["aapt2", "link", "-I", FRAMEWORK_RES, "--manifest", manifest, "--auto-add-overlay",
           "--java", r_app, "--output-text-symbols", symbols_file, "-o", os.path.join(out, "resources.ap_")]
    if stable_ids:
        cmd += ["--stable-ids", stable_ids]
    if assets and os.path.isdir(assets):
        cmd += ["-A", assets]
    if extra_packages:
        cmd += ["--extra-packages", extra_packages]
    for f in flats:
        cmd += ["-R", f]
    cmd += ["-R", app_flat]
    run(cmd)
    app_pkg = manifest_package(open(manifest, "rb").read())
    config = os.path.join(out, "test-config", "com", "android", "tools")
    os.makedirs(config)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(os.path.join(out, "resources.ap_")), os.path.abspath(manifest),
                   os.path.abspath(assets), app_pkg))
    symbols = read_symbols(symbols_file)
    done = {app_pkg} | set((extra_packages or "").split(":"))
    for pkg, rtxt in libs:
        if pkg in done:
            continue
        done.add(pkg)
        write_r(pkg, symbols, read_symbols(rtxt).keys(), os.path.join(out, "r-libs"), False)


def main():
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == "closure":
        closure(*args)
    elif cmd == "pom":
        pom_cmd(*args)
    elif cmd == "shim":
        shim(*args)
    elif cmd == "link":
        closure_file, repo, out, manifest, app_res, stable_ids, assets, extra = (args + [""] * 8)[:8]
        link(closure_file, repo, out, manifest, app_res, stable_ids, assets, extra)
    else:
        sys.exit(__doc__)


if __name__ == "__main__":
    main()
