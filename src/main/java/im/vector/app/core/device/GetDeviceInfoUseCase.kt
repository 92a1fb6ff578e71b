package im.vector.app.core.device

/**
 * Gives the info of the current device.
 */
interface GetDeviceInfoUseCase
