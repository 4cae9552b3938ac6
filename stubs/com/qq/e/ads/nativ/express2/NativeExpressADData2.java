// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; an express ad's data; none is ever handed out.
package com.qq.e.ads.nativ.express2;

public interface NativeExpressADData2 {
    void destroy();
}
