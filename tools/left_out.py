#!/usr/bin/env python3
"""Recomputes left-out.txt: compiles (mvn -o compile) and adds every file with a compile error to left-out.txt,
round after round, until the build passes; then folds folders whose files are all out into one line.
Usage: python3 tools/left_out.py [--from-empty] [--keep LIST]  (--from-empty: start from the commented lines alone;
--keep LIST: the files named in LIST are left out only in a round where no other file fails)"""
import re, subprocess, sys, os
root = subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
os.chdir(root)
if '--from-empty' in sys.argv:
    head=[l for l in open('left-out.txt') if '#' in l]
    open('left-out.txt','w').write(''.join(head))
keep=set(l.strip() for l in open(sys.argv[sys.argv.index('--keep')+1]) if l.strip()) if '--keep' in sys.argv else set()
it=0
while True:
    it+=1
    r=subprocess.run(['mvn','-B','-o','-q','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open(f'/tmp/fp-{os.path.basename(root)}-{it}.log','w').write(out)
    bad=set(m.group(1) for m in re.finditer(r'^\[ERROR\] (?:e: )?(?:file://)?'+re.escape(root)+r'/target/app-src/(\S+?\.(?:kt|java))', out, re.M))
    if r.returncode==0:
        print('build passes after',it,'rounds'); break
    if not bad:
        print('build fails without file errors; see', f'/tmp/fp-{os.path.basename(root)}-{it}.log'); print(out[-2000:]); sys.exit(1)
    paths=['src/main/java/'+b if os.path.exists('src/main/java/'+b) else 'stubs/'+b for b in sorted(bad)]
    paths=[p for p in paths if p not in keep] or paths
    with open('left-out.txt','a') as f:
        for p in paths:
            f.write(p+'\n'); print('left out:',p)

# fold whole folders
lines=open('left-out.txt').read().split('\n')
head=[l for l in lines if '#' in l]
left=set(l.strip() for l in lines if l.strip() and '#' not in l)
# expand folder entries
files=set()
allf=[os.path.join(d,f) for d,_,fs in os.walk('src/main/java') for f in fs]
for f in allf:
    if any(f==l or f.startswith(l+'/') for l in left): files.add(f)
def collapse(d):
    ents=sorted(os.listdir(d)); res=[]; whole=True
    for e in ents:
        p=os.path.join(d,e)
        if os.path.isdir(p):
            w,r=collapse(p); res+=r; whole&=w
        else:
            if p in files: res.append(p)
            else: whole=False
    if whole and res: return True,[d]
    return whole,res
_,res=collapse('src/main/java')
res+=sorted(l for l in left if l.startswith('stubs/'))
open('left-out.txt','w').write('\n'.join(head+res)+'\n')
print(len(res))
