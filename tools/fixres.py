import re, sys, os, glob, shutil
root = sys.argv[1]
if root == '--r':
    # 7. put android:lStar (dropped from the res above) back into each R's ColorStateListItem styleable, at
    #    its place in id order, since androidx.core reads R.styleable.ColorStateListItem_android_lStar
    LSTAR = 0x01010647
    for f in glob.glob(os.path.join(sys.argv[2], '**', 'R.java'), recursive=True):
        t = open(f, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', t)
        if not m or 'ColorStateListItem_android_lStar' in t: continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for i in ids if i < LSTAR)
        ids.insert(at, LSTAR)
        t = t[:m.start()] + m.group(1) + '\n' + ', '.join('0x%08x' % i for i in ids) + '\n        }' + t[m.end():]
        t = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ';', t)
        t = t.replace('public static final int ColorStateListItem_', 'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_' % at, 1)
        open(f, 'w', encoding='utf-8').write(t)
    sys.exit(0)
# 0. Debian's framework-res is API 29: drop the -v30+ folders and the attrs that came later (android:lStar)
for d in glob.glob(os.path.join(root, '*', '*')):
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) >= 30: shutil.rmtree(d)
# 1. <id name="x"/>  -> <item type="id" name="x"/>
# 2. <macro name="m">v</macro>: drop, inline @macro/m
# 3. duplicate <attr name=".."/> inside one declare-styleable: keep first
macros = {}
files = glob.glob(os.path.join(root, '*', '**', '*.xml'), recursive=True)
for f in files:
    t = open(f, encoding='utf-8').read()
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
        macros[m.group(1)] = m.group(2).strip()
def inline(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: inline(macros[m.group(1)], depth+1), v) if depth < 10 else v
for f in files:
    t = open(f, encoding='utf-8').read(); o = t
    t = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', t)
    t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
    t = inline(t)
    def dedupe(m):
        seen = set(); out = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\s+name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen: continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    # 4. <attr format=".." name="android:x"/> re-declares a framework attr: aapt v1 refuses; drop the format
    t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
    # 6. <dimen>30%</dimen> -> <item type="dimen">30%</item> (aapt v1 allows fractions only there)
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    # 5. aapt v1 wants @+id/ where an id is first used before it is declared
    if os.sep + 'layout' in f:
        t = t.replace('"@id/', '"@+id/')
    if t != o: open(f, 'w', encoding='utf-8').write(t)
print(len(macros), 'macros inlined')
