# Generate restart-lambda info: for each class, each `new X(` site, find the enclosing method signature.
import re,sys,os,glob,json
root='/work/main/src/main/java/unnamed/'
def split_args(s):
    out=[];d=0;cur=''
    for ch in s:
        if ch in '([{<': d+=1
        if ch in ')]}>': d-=1
        if ch==',' and d==0: out.append(cur.strip()); cur=''
        else: cur+=ch
    if cur.strip(): out.append(cur.strip())
    return out
def call_args(text,pos):
    # pos at '(' ; return args string
    d=0
    for i in range(pos,len(text)):
        if text[i]=='(': d+=1
        elif text[i]==')':
            d-=1
            if d==0: return text[pos+1:i]
sites=[]
for cls in sys.argv[1:]:
    for f in glob.glob(root+'*.java'):
        t=open(f).read()
        for m in re.finditer(r'new '+cls+r'\(',t):
            args=split_args(call_args(t,m.end()-1))
            pre=t[:m.start()]
            ms=list(re.finditer(r'(public|private|protected|static)[\w\s]*?\s(\w+)\s+(\w+)\(([^)]*)\)\s*(throws [\w, ]+)?\{',pre))
            sig=ms[-1] if ms else None
            line=t[:m.start()].count('\n')+1
            restart = bool(re.search(r'\.d = $', pre[-40:]))
            params=[p.strip() for p in sig.group(4).split(',')] if sig else []
            sites.append(dict(cls=cls,file=os.path.basename(f)[:-5],line=line,args=args,restart=restart,method=sig.group(3) if sig else None,static='static' in sig.group(0) if sig else None,params=params))
print(json.dumps(sites,indent=0))
