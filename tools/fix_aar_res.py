#!/usr/bin/env python3
"""Rewrites unpacked AAR res so that Debian's aapt v1 accepts it (fix_aar_res.py RESDIR), or, after aapt,
adds to each library R.java the fields its R.txt names and aapt did not emit (--r-fields GENDIR AARDIR...)."""
import os, re, sys

DROP_ATTRS = ('android:lStar',)

def rewrite_res(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
    for root, dirs, files in os.walk(res):
        d = os.path.basename(root)
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            s = t = open(path, encoding='utf-8').read()
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', s)
            s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if d.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                for a in DROP_ATTRS:
                    s = re.sub(r'\s*<attr name="%s"\s*/>' % re.escape(a), '', s)
                    s = re.sub(r'\s*<item name="%s">[^<]*</item>' % re.escape(a), '', s)
            else:
                s = s.replace('"@id/', '"@+id/')
                for a in DROP_ATTRS:
                    s = re.sub(r'\s%s="[^"]*"' % re.escape(a), '', s)
            if s != t:
                open(path, 'w', encoding='utf-8').write(s)
    for root, dirs, _ in os.walk(res):
        for d in list(dirs):
            if re.search(r'-v3[1-9]\b|-v[4-9][0-9]\b', d):
                pass  # --max-res-version skips these

def r_fields(gen, aardirs):
    unused = [0x7fff0000]
    for aar in aardirs:
        rtxt, man = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if not (os.path.isfile(rtxt) and os.path.isfile(man)):
            continue
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        rjava = os.path.join(gen, *m.group(1).split('.'), 'R.java')
        if not os.path.isfile(rjava):
            continue
        src = open(rjava, encoding='utf-8').read()
        have = set(re.findall(r'public static (?:final )?int(?:\[\])? (\w+)\s*=', src))
        classes = {}
        for line in open(rtxt, encoding='utf-8'):
            p = line.split()
            if len(p) < 3:
                continue
            kind, typ, name = p[0], p[1], p[2]
            if name in have:
                continue
            if kind == 'int[]':
                decl = 'public static final int[] %s = {};' % name
            else:
                alias = re.sub(r'_android_', '_', name, count=1)
                if typ == 'styleable' and alias != name and alias in have:
                    decl = 'public static final int %s = R.styleable.%s;' % (name, alias)
                else:
                    unused[0] += 1
                    decl = 'public static final int %s = 0x%08x;' % (name, unused[0])
            classes.setdefault(typ, []).append(decl)
            have.add(name)
        for typ, decls in classes.items():
            body = '\n'.join('        ' + d for d in decls) + '\n'
            head = 'public static final class %s {\n' % typ
            if head in src:
                i = src.index(head) + len(head)
                src = src[:i] + body + src[i:]
            else:
                i = src.rindex('}')
                src = src[:i] + '    ' + head + body + '    }\n' + src[i:]
        open(rjava, 'w', encoding='utf-8').write(src)

if __name__ == '__main__':
    if sys.argv[1] == '--r-fields':
        r_fields(sys.argv[2], sys.argv[3:])
    else:
        rewrite_res(sys.argv[1])
