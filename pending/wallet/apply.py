#!/usr/bin/env python3
"""Adds the wallet to the container (AppServices): `paymentService` (WalletViewModel) and `wallet`
(ChatViewModel), one MintWalletService. Run in /work/main once MintWalletService is in src."""
import sys
p = (sys.argv[1] if len(sys.argv) > 1 else '.') + '/src/main/java/unnamed/AppServices.java'
s = open(p).read()
if 'paymentService' in s:
    sys.exit(0)
a = '''    public final Notifier notifier;
'''
b = '''    public final Notifier notifier;
    /**
     * The Cashu wallet (WalletViewModel's paymentService, ChatViewModel's wallet): proofs in memory
     * until the container opens the database; then it is made with its DAOs and NIP-60 sync:
     * new MintWalletService(context, db.walletDao(), db.getMiniAppUpdatesDao(), new Nip60Sync(signer, pool)).
     */
    public final MintWalletService paymentService;
    public final MintWalletService wallet;
'''
assert a in s
s = s.replace(a, b, 1)
a = '''        this.notifier = new Notifier(this.context);
'''
b = '''        this.notifier = new Notifier(this.context);
        this.paymentService = new MintWalletService(this.context, null, null, null);
        this.wallet = this.paymentService;
'''
assert a in s
s = s.replace(a, b, 1)
open(p, 'w').write(s)
