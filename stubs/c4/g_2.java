// Stand-in for Media3's ExoMediaDrm (the part provisioning uses): n = getProvisionRequest().
package c4;

public interface g_2 {
    Object n();
}
