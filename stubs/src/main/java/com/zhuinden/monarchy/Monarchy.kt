// Stands in for com.zhuinden.monarchy.Monarchy (the Realm access helper the SDK's services take);
// the stand-in services keep their data in the homeserver stand-in, so it carries nothing.
package com.zhuinden.monarchy

class Monarchy
