# ui3: writes an R8-merged restart/content lambda class from the tree's 'new X(' sites. Usage: OUT=dir/ python3 mk_lambdas.py X [Y..]
# mk.py CLS [CLS...]: write pending/main/unnamed/CLS.java from the tree's `new CLS(` sites:
# restart sites -> re-run the enclosing composable; tk0.W/remember content sites -> show the key.
import re,sys,os,glob,json,subprocess
root='/work/main/src/main/java/unnamed/'
out_dir=os.environ.get('OUT','/work/main/pending/main/unnamed/')
exec(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'gen.py')).read().split('sites=[]')[0])
PRIM={'int','long','float','double','boolean','short','byte','char'}
def imports(t):
    d={}
    for m in re.finditer(r'^import ([\w.]+)\.(\w+);',t,re.M): d[m.group(2)]=m.group(1)+'.'+m.group(2)
    return d
def gen(cls):
    sites=[]
    for f in sorted(glob.glob(root+'*.java')):
        t=open(f).read(); imp=imports(t)
        for m in re.finditer(r'new '+cls+r'\(',t):
            args=split_args(call_args(t,m.end()-1))
            pre=t[:m.start()]
            ms=list(re.finditer(r'(public|private|protected|static)[\w\s]*?\s([\w.<>\[\]]+)\s+(\w+)\(([^)]*)\)\s*(throws [\w, ]+)?\{',pre))
            sig=ms[-1]
            restart=bool(re.search(r'\.d = $',pre[-40:]))
            content=bool(re.search(r'(tk0\.W|LambdaFactory\.remember)\(-?\d+, $',pre[-60:]))
            params=[p.strip().rsplit(' ',1) for p in sig.group(4).split(',') if p.strip()]
            params=[(re.sub(r'^final ','',a).strip(),b) for a,b in params]
            sites.append(dict(file=os.path.basename(f)[:-5],line=pre.count('\n')+1,args=args,restart=restart,content=content,
                method=sig.group(3),static='static' in sig.group(0),params=params,imp=imp))
    return sites
def qual(ty,imp):
    base=ty.split('<')[0]
    return imp.get(base,base) if base not in PRIM else base
def build(cls):
    sites=gen(cls)
    ctors={};cases=[];kinds_used=set();notes=[]
    nk=100
    for s in sites:
        a=s['args']
        if s['restart'] and s['static']:
            ps=s['params']; names=[n for _,n in ps]
            ci=[i for i,(t,n) in enumerate(ps) if t=='qr1'][0]
            nonc=[p for p in ps if p[0]!='qr1']
            kind=None; vals=a
            if re.fullmatch(r'\d+',a[-1]): kind=int(a[-1]); vals=a[:-1]
            elif len(a)>len(nonc) or (len(a)<len(nonc) and not all(v in [n for _,n in nonc] for v in a)): raise SystemExit(f'{cls}: arity mismatch at {s["file"]}:{s["line"]} {a} {ps}')
            # map each value to a param: by name, else positionally among the unmatched
            mapping=[None]*len(vals); free=[p for p in nonc if p[1] not in vals]
            for i,v in enumerate(vals):
                hit=[p for p in nonc if p[1]==v]
                mapping[i]=hit[0] if hit else free.pop(0)
            if kind is None: kind=nk; nk+=1
            sigt=tuple(('int' if t=='int' else ('Object' if t not in PRIM else t)) for t,_ in mapping)
            ctors.setdefault(sigt+(('KIND',) if kind<100 else ()),[]).append(kind if kind<100 else None)
            # call in the method's order
            firstint=next((i for i in range(ci+1,len(ps)) if ps[i][0]=='int'),None)
            callargs=[]
            for i,(t,n) in enumerate(ps):
                if t=='qr1': callargs.append('(qr1) composer'); continue
                js=[k for k,p in enumerate(mapping) if p==(t,n)]
                if not js: callargs.append('0' if t in PRIM else 'null'); continue
                j=js[0]
                src=f'f{j}' if sigt[j]!='int' else f'i{j}'
                if sigt[j]=='int': expr=src
                else: expr=f'({qual(t,s["imp"])}) {src}'
                if i==firstint and expr!='null': expr=f'xa3.e0({src} | 1)'
                callargs.append(expr)
            cases.append((kind,sigt,f'{s["file"]}.{s["method"]}({", ".join(callargs)});',f'restarts {s["file"]}.{s["method"]} ({s["file"]}.java:{s["line"]})'))
        elif s['content']:
            a=s['args']; kind=int(a[-1]) if re.fullmatch(r'\d+',a[-1]) else None
            kfirst = kind is None and bool(re.fullmatch(r'\d+',a[0]))
            if kfirst: kind=int(a[0])
            sigt=tuple(['Object']*(len(a)-1 if kind is not None else len(a)))
            if kind is None:
                prev=[c for c in cases if c[1]==sigt and c[0]>=100]
                if prev:
                    cases.append((prev[0][0],sigt,None,f'content lambda in {s["file"]}.{s["method"]} ({s["file"]}.java:{s["line"]}): body not in the tree, shows its key')); continue
                kind=nk; nk+=1
            key=(('KINDFIRST',) if kfirst else ())+sigt+(('KIND',) if kind<100 and not kfirst else ())
            ctors.setdefault(key,[]).append(kind if kind<100 else None)
            cases.append((kind,sigt,None,f'content lambda in {s["file"]}.{s["method"]} ({s["file"]}.java:{s["line"]}): body not in the tree, shows its key'))
        else:
            raise SystemExit(f'{cls}: unhandled site {s["file"]}:{s["line"]} {a}')
    # constructor collisions: same signature with kind-less and kinded
    for sg,ks in ctors.items():
        if None in ks and len(ks)>1: raise SystemExit(f'{cls}: ctor clash {sg} {ks}')
    nf=max(len([x for x in sg if x not in ('KIND','KINDFIRST')]) for sg in ctors)
    L=[]
    L.append(f'package unnamed;\n')
    L.append(f'/**\n * The R8-merged lambda class {cls} of the app\'s composables. By kind:')
    for k,sg,call,doc in sorted(cases,key=lambda c:c[0]): L.append(f' * {k}: {doc}.')
    L.append(' */')
    L.append(f'public final class {cls} implements uq1, vq1 {{')
    L.append('    public final int kind;')
    for j in range(nf): L.append(f'    public final Object f{j};')
    for j in range(nf): L.append(f'    public final int i{j};')
    L.append('')
    for sgk,ks in ctors.items():
        sg=tuple(x for x in sgk if x not in ('KIND','KINDFIRST'))
        ps=[f'{t} p{j}' for j,t in enumerate(sg)]
        if ks!=[None]:
            if 'KINDFIRST' in sgk: ps.insert(0,'int kind')
            else: ps.append('int kind')
        L.append(f'    public {cls}({", ".join(ps)}) {{')
        fixed=[c[0] for c in cases if c[1]==sg and c[0]>=100][0] if ks==[None] else None
        L.append(f'        this.kind = {"kind" if fixed is None else fixed};')
        for j in range(nf):
            if j<len(sg) and sg[j]!='int': L.append(f'        this.f{j} = p{j};')
            else: L.append(f'        this.f{j} = null;')
        for j in range(nf):
            L.append(f'        this.i{j} = {"p%d"%j if j<len(sg) and sg[j]=="int" else "0"};')
        L.append('    }\n')
    L.append('    @Override\n    public final Object g(Object composer, Object changed) {')
    L.append('        switch (this.kind) {')
    for k,sg,call,doc in sorted(cases,key=lambda c:c[0]):
        if call: L.append(f'            case {k}:\n                {call}\n                return hu5.a;')
    L.append(f'            default:\n                km5.b("{cls}#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);\n                return hu5.a;')
    L.append('        }\n    }\n')
    L.append('    /** As a scoped content lambda (scope, composer, changed). */\n    @Override\n    public final Object e(Object scope, Object composer, Object changed) {\n        return g(composer, changed);\n    }\n}')
    src='\n'.join(L)+'\n'
    open(out_dir+cls+'.java','w').write(src)
    print('wrote',cls,[(c[0],c[3]) for c in cases])
for c in sys.argv[1:]: build(c)
